package request

import java.io.Serializable

/**
 * 审核请求体
 */
data class AuditRequest(
    private val taskId: String,
    private val flag: Boolean
) : Serializable
