/*
 * Serializable work order entry; every field defaults to null, so any subset may be supplied.
 */
package app.model2

import java.io.Serializable

/**
 * 任务中的工单条目
 */
data class TaskWorkOrderItem(
    val workorderDesc: String? = null,
    val workorderId: String? = null,
    val workorderNo: String? = null,
    // 工单类型
    val workOrderType: Int? = null
): Serializable {
    companion object TaskWorkOrderItemCompanion {

    }
}
