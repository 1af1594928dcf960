/*
 * Serializable operation-record row that exposes its private fields through read-only accessors
 * and turns the nullable work order status into a stage code, display text and colour code via
 * WorkOrderStatusMapper; isFirstItem and isLastItem are mutable position flags.
 */
package device.repository

import app.workorder4.WorkOrderStatusMapper
import com.belberio.lib.common.bean.EquipmentFileInfo
import java.io.Serializable

/**
 * 操作记录
 */
data class OperationHistory(
    private val operationId: String,
    private val operationActionName: String,
    private val showDeleteFlag: Int,
    private val createTime: String?,
    private val objectType: Int,
    private val workOrderStatus: Int?,
    val contentList: List<Content>?,
    val imageList: List<EquipmentFileInfo>?,
    var isFirstItem: Boolean,
    var isLastItem: Boolean
) : Serializable {

    val operationIdValue: String get() = operationId
    val operationActionNameValue: String get() = operationActionName
    /**
     * Only a flag of exactly 1 shows delete; any other value hides it.
     */
    val isDeleteVisible: Boolean get() = showDeleteFlag == 1
    val createTimeValue: String? get() = createTime
    /**
     * A null status reaches the mapper as a null string; check hasWorkOrderStatus first.
     */
    val workOrderStatusCode: Int get() = WorkOrderStatusMapper.toStageCode(workOrderStatus?.toString())
    val workOrderStatusText: String get() = WorkOrderStatusMapper.getWorkOrderStatusText(workOrderStatus)
    val workOrderStatusRank: Int get() = WorkOrderStatusMapper.toColorCode(workOrderStatus?.toString())
    fun hasWorkOrderStatus(): Boolean = workOrderStatus != null
}
