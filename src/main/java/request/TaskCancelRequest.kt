package request

import java.io.Serializable

/**
 * 取消任务 请求参数
 * @param workOrderId 工单号
 * @param reason 取消工单理由
 * @param supplementExplain 取消工单补充说明
 * @param isRollbackAbnormalItem 是否回退异常项
 */
data class TaskCancelRequest(
  val workOrderId: String,
  val reason: String,
  val supplementExplain: String?,
  val isRollbackAbnormalItem: Int,
) : Serializable
