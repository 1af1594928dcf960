package app.model2

import java.io.Serializable

/**
 * 任务信息
 */
data class TaskInfo(
    var taskNo: String?,
    var workType: String?
) : Serializable
