/*
 * Describes one inspection exception raised against a work order, with its location, attachment
 * requests and supplementary text, for use in a selectable list.
 */
package form2

import app.draft.AttachmentRequest
import java.io.Serializable

/**
 * isSelect lives outside the constructor, so equals, hashCode and copy ignore it.
 */
data class PlanExceptionModel(
    val abnormalItemId: String? = null,              //	异常id
    val applicationId: String? = null, //对应工单id
    val taskItemName: String? = null, //	巡检项Name
    val abnormalItemTitle: String? = null, //	巡检异常标题
    val taskName: String? = null, //对应工单的名称
    val abnormalItemName: String? = null, //异常名称
    val formName: String? = null, //form表单name
    val attachmentReqs: ArrayList<AttachmentRequest>? = null,  //附件列表
    val locationId: String? = null,
    val locationName: String? = null,
    val abnormalSupplement: String? = null,  //异常补充说明
    val problemDesc: String? = null
) : Serializable {
    //item是否选中
    var isSelect: Boolean = false
}
