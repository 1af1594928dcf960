package request

import java.io.Serializable

/**
 * 获取异常工单详情请求
 */
data class QueryTaskItemExpWorkOrderRequest(
  val id: String?,
) : Serializable
