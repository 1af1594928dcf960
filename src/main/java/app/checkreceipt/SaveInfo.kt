package app.checkreceipt

import java.io.Serializable

/**
 * 保存时提交的数据
 */
data class SaveInfo(
    val diffType: Any?, // 差异类型
    val diffReason: Any?, // 原因选项
    val diffReasonDesc: Any?, // 原因内容
    val otherContent: Any?, // 其他
    val attachments: Any?, // 附件id集合

    val tenantAttachmentList: Any?=null, //附件集合
    val inspectAttachmentList: Any?=null, //附件集合
) : Serializable
