package app.checkreceipt

import java.io.Serializable

/**
 * 附件项
 */
data class SignAttachment(
    val tenantAttachmentList: Any?, //附件集合
    val inspectAttachmentList: Any?, //附件集合
): Serializable
