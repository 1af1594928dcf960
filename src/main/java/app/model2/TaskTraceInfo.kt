/*
 * Models one node of a task trace timeline, which can nest child records of the same type. It maps
 * its fields to a display date, text and drawable ids.
 */
package app.model2

import app.task.resources.DrawableIds
import java.io.Serializable

data class TaskTraceInfo(
    var approveId: String?,
    var type: String?,
    var title: String?,
    var startDate: String?,
    var endDate: String?,
    var contents: List<String>?,
    var contentList: List<Content>?,
    var handlerList: List<Handler2>?,
    var attachments: Attachments?,
    var childRecords: List<TaskTraceInfo>?,
    var nodeType: Int,
    var approveComment: String?,
    var system_USER_ID: String?,
    var isFirstItem: Boolean,
    var isLastItem: Boolean,
    var delFlag : Boolean?,
    var iconTypeName: String? //REVERT SUCCESS COMMENT_TIME_OUT WAIT_HANDLE FAILED
) : Serializable {

    /**
     * Prefers endDate, then startDate, and returns an empty string when both are null.
     */
    fun getDisplayEndDate(): String {
        return this.endDate ?: this.startDate ?: ""
    }
    /**
     * Returns the first content's text only when that entry has no tag. A null or empty list, or a
     * tagged first entry, gives null.
     */
    fun getFirstContentText(): String? {
        return contentList?.firstOrNull()?.let { content ->
            if (content.tag.isNullOrEmpty()) content.content else null
        }
    }

    /**
     * Maps nodeType codes 1 to 4 to status icons, and any other code, including 0, shows the
     * success icon.
     */
    fun getNodeStatusIcon(): Int {
        return when (nodeType) {
            1 -> DrawableIds.icon_success //成功
            2 -> DrawableIds.icon_time_out //超时
            3 -> DrawableIds.icon_processing //进行中
            4 -> DrawableIds.icon_wait_handle //等待处理
            else -> DrawableIds.icon_success
        }
    }

    /**
     * Maps iconTypeName to an icon. Null or unrecognised names fall back to the success icon, the
     * same default that getNodeStatusIcon uses.
     */
    fun getIconTypeResource(): Int {
        return when (iconTypeName) {
            "REVERT" -> DrawableIds.icon_revert
            "SUCCESS" -> DrawableIds.icon_success
            "COMMENT_TIME_OUT" -> DrawableIds.icon_time_out
            "WAIT_HANDLE" -> DrawableIds.icon_wait_handle
            "FAILED" -> DrawableIds.icon_failed
            else -> DrawableIds.icon_success
        }
    }

}
