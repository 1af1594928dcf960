package attachment

/** The attachment file types (PDF, WORD, EXCEL, PPT, PICTURE, OTHER) under the name the device copy of EquipmentFileInfo reads. */
typealias AttachmentType = form2.ReadingTypeItem
