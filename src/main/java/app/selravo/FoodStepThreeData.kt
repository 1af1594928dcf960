/*
 * Models the server's reply to the third step of a food check: the abnormal item count plus the
 * tenant-partner and checker signatures. Each signature can be turned into an OssFile for its
 * stored image.
 */
package app.selravo

import app.core.OssFile
import form2.OssImage
import java.io.Serializable

data class FoodStepThreeData(
    val taskItemId: String?,
    val abnormalTotal: Int,
    val tenantPartnerSignature: List<SignatureData>?,
    val selectedCheckerSignature: List<SignatureData>?,
) : Serializable {

    data class SignatureData(
        val name: String?,
        val userId: String?,
        val attachment: OssImage?,
    ) : Serializable {

        fun toAttachment(): OssFile? {
            val attachment = this.attachment
            // A signature with no image, or with a null or empty OSS file name, yields null
            // instead of an OssFile.
            if (attachment == null || attachment.ossFileName.isNullOrEmpty()) {
                return null
            }
            return OssFile(
                attachment.ossFileName,
                attachment.fileName,
                attachment.ossFileUrl,
            )
        }

    }

}
