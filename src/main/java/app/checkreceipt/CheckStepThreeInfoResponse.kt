/*
 * Holds step-three items plus tenant-sign and audit attachment lists, all nullable.
 */
package app.checkreceipt

import app.inspect.AttachmentFile
import java.io.Serializable

data class CheckStepThreeInfoResponse(
    var itemList: List<CheckStepThreeInfo>? = null,
    var tenantSignUrlList: List<AttachmentFile>? = null,
    var auditUrlList: List<AttachmentFile>? = null
) : Serializable
