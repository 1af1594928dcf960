package request

import java.io.Serializable

/**
 * 工单-团队-列表
 */
data class TeamListRequest(
    private val workOrderId: String,
    private val classifyId: String
) : Serializable
