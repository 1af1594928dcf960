package attachment

/** The health certificate row under the name the certificate form's store builds. */
typealias AttachmentItem = app.shop.user.HealthAttachmentItem
