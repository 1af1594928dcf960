/*
 * Wraps a trace record with its display flags. getItemType ranks highlighted over urgent over
 * normal, and read status only splits highlighted items.
 */
package app.tenant.adapter

import app.model2.TaskTraceInfo

class TaskItem(val task: TaskTraceInfo, val read: Boolean, val highlighted: Boolean, val urgent: Boolean) {
    fun getItemType(): Int {
        return when {
            highlighted -> if (!read) TYPE_HIGHLIGHTED_UNREAD else TYPE_HIGHLIGHTED_READ
            urgent -> TYPE_URGENT
            else -> TYPE_NORMAL
        }
    }

    companion object {
        const val TYPE_NORMAL = 2
        const val TYPE_HIGHLIGHTED_READ = 0
        const val TYPE_HIGHLIGHTED_UNREAD = 1
        const val TYPE_URGENT = 3
    }
}
