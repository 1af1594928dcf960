package app.model2

import app.core.OssFile
import java.io.Serializable

/** What a trace record carries besides its text: the work order it is about, its pictures and a rating. */
data class Attachments(
    val relatedWorkOrderInfo: WorkOrderInfo?,
    val appImageUrlList: List<OssFile>?,
    val commentStar: Int?
) : Serializable
