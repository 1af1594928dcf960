package workorder.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A picture of a tenant rectification order as the order is created and read back (attachmentReqList):
 * the edit screen builds it from an uploaded file, the form reads name and addresses.
 */
data class Attachment(
    val ossFileUrl: String? = null,
    val attachmentName: String? = null,
    val ossType: String? = null,
    val attachmentType: String? = null,
    @SerializedName("attachmentUrl") val urlPath: String? = null,
) : Serializable {
    val attachmentUrl: String? get() = urlPath
}
