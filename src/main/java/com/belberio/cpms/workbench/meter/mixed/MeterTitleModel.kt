/*
 * Holds data for a header row. The read and unread counts matter only when type is TYPE_COUNT,
 * which showWellCount reports.
 */
package com.belberio.cpms.workbench.meter.mixed

import androidx.annotation.Keep

@Keep
data class MeterTitleModel(
    val title: String?,
    val readCount: Int = 0,
    val unreadCount: Int = 0,
    val type: Int = TYPE_INFO,
) {
    companion object {
        const val TYPE_INFO = 0
        const val TYPE_COUNT = 1
    }

    fun showWellCount(): Boolean {
        return type == TYPE_COUNT
    }
}
