package app.shop.user

import form2.AttachmentModel
import java.io.Serializable

/**
 * The health certificate row of a shop person's forms (the person edit page and the certificate page): the
 * attachment model that its HealthAttachmentCard shows, picks and uploads.
 */
data class HealthAttachmentItem(val info: AttachmentModel) : Serializable

/** The same row under the name HealthAttachmentCard takes. */
typealias ShopUserModel = HealthAttachmentItem
