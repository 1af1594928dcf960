package request

import java.io.Serializable

/**
 * 工单-团队详情
 */
data class TeamInfoRequest(
    private val teamId: String?
) : Serializable
