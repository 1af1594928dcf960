package user

/** The health certificate row under the name the certificate page maps to its card. */
typealias UserInfoModel = app.shop.user.HealthAttachmentItem
