package request

import java.io.Serializable

/**
 *表单请求体
 */
data class TaskFormListRequest(
    private val idList: List<String>,
) : Serializable
