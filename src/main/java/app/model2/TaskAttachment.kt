package app.model2

import app.core.OssFile
import java.io.Serializable

/**
 * 附属信息
 */
data class TaskAttachment(
    var appImageUrlList: List<OssFile>?,
    var commentStar: Int?,
    var relatedWorkOrderInfo: WorkOrderInfo?
) : Serializable
