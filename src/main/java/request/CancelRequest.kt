package request

import java.io.Serializable

/**
 * 撤回工单 请求参数
 * @param workOrderId 工单号
 */
data class CancelRequest(
  val workOrderId: String,
) : Serializable
