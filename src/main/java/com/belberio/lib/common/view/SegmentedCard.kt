/*
 * Data holder pairing a display title with a tag, with a mutable index that sits outside
 * data-class equality.
 */
package com.belberio.lib.common.view

data class SegmentedCard(val title: String, val tag: String) {

    var index: Int = 0

    companion object {
        fun getDefaultCards(): List<SegmentedCard> {
            return listOf(
                SegmentedCard("今日", "this_day"),
                SegmentedCard("本周", "this_week"),
                SegmentedCard("本月", "this_month")
            )
        }
    }
}
