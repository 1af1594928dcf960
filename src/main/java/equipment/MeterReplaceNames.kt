package equipment

/** The replacement models under the names the replace pages and view model use. */
typealias MeterReplaceDetail = MeterReplaceDetailModel
typealias MeterReplaceShare = MeterReplaceShareModel
typealias MeterEquipment = MeterEquipmentModel
