package request

import java.io.Serializable

/**
 * 审核结果请求参数
 *
 * @param taskId 任务ID
 * @param flag 审核结果
 * @param reason 审核原因
 */
data class ResultAuditRequest(
  val taskId: String,
  val flag: Boolean,
  val reason: String? = null,
) : Serializable
