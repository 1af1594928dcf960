/*
 * Receives filter clicks and date range picks from DataOverviewHead.
 */
package app.overview

import com.belberio.lib.common.view.SegmentItem

interface DataOverviewHeadCallback {
    fun onAllClicked()
    fun onAllGroupClicked()
    fun onDateRangeSelected(segmentItem: SegmentItem)
}
