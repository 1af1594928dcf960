package request

import java.io.Serializable

/**
 * @param taskId 任务ID
 * @param userId 转派的用户ID
 */
data class ObnoRexTransferRequest(
  val taskId: String?,
  val userId: String,
) : Serializable
