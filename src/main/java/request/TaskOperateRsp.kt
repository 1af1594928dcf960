package request

import java.io.Serializable

/**
 * 工单操作返回
 */
data class TaskOperateRsp(
    var workOrderId: String,
    var workOrderNo: String,
) : Serializable
