package com.belberio.lib.common.view

import java.io.Serializable

/**
 * One tab of a segmented picker: its title and the key it stands for (a route path, a date range
 * key or a type code, depending on the caller, which reads it as key, path or fragmentPath).
 */
data class SegmentItem(val title: String, val key: String) : Serializable {

    /** The index this tab had when it was last tapped; -1 before any tap. */
    var selectedIndex: Int = -1
        private set

    val path: String get() = key

    val fragmentPath: String get() = key

    val type: String get() = key

    fun selectAt(index: Int) {
        selectedIndex = index
    }

    companion object {
        /** The date ranges of the data overview: today, this week and this month. */
        fun defaultList(): List<SegmentItem> = listOf(
            SegmentItem("今日", "this_day"),
            SegmentItem("本周", "this_week"),
            SegmentItem("本月", "this_month")
        )

        fun demoItems(): List<SegmentItem> = listOf(
            SegmentItem("选项一", "demo_1"),
            SegmentItem("选项二", "demo_2"),
            SegmentItem("选项三", "demo_3")
        )
    }
}

typealias SegmentedItem = SegmentItem
