package request

import java.io.Serializable

/**
 * 计划任务详情 请求参数
 * @param planId 计划任务id
 */
data class PlanTaskDetailRequest(
  val planId: String,
) : Serializable
