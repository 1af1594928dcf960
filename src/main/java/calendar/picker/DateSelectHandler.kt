/*
 * Implements month-range selection on a shared DateSelect; implementers supply refresh, which
 * handleSelect calls after each change. Taps move from no selection to a start, then to a start
 * and end ordered by date, then back to a lone start.
 */
package calendar.picker

import app.datecheck.DateItemModel
import app.datecheck.DateSelect
import app.resource.StringIds
import date.DateSnapshot
import date.toDateSnapshot
import toast.ToastUtils2
import util.ResourceUtil

interface DateSelectHandler {
    val dateSelect: DateSelect
    fun refresh()

    /**
     * Applies a tapped month to the selected range and rolls back when the range grows too long.
     */
    fun handleSelect(select: DateItemModel) {
        // type 3: month lies in the future
        if (select.type == 3) {
            ToastUtils2.show("不可选择未来日期")
            return
        }
        if (!select.isAvailable) {
            ToastUtils2.show("非可选日期")
            return
        }
        // Snapshot of the range before this tap, used to roll back a too-long result.
        val old = dateSelect.copy()
        val d = select.monthItem
        if (dateSelect.start == null && dateSelect.end == null) {
            dateSelect.start = d
        } else if (dateSelect.start != null && dateSelect.end == null) {
            // A second tap earlier than the start becomes the start, and the first tap becomes the
            // end.
            if (dateSelect.start!! > d) {
                dateSelect.also {
                    it.end = it.start
                    it.start = d
                }
            } else {
                dateSelect.end = d
            }
        } else if (dateSelect.start != null && dateSelect.end != null) {
            dateSelect.start = d
            dateSelect.end = null
        }
        refresh()
        val currentStart = dateSelect.start
        if (currentStart != null) {
            // latest allowed end: start moved one month and two years ahead
            val dn = DateSnapshot(
                month = currentStart.monthSnapshot.month + 1,
                day = currentStart.day,
                year = currentStart.monthSnapshot.year + 2
            )
            if (dateSelect.end != null) {
                if (dateSelect.end!!.toDateSnapshot() > dn) {
                    ToastUtils2.show(ResourceUtil.getString(StringIds.dateRangeLimit))
                    // Restoring both fields also undoes refresh's adjustments, so the previous
                    // selection comes back exactly.
                    dateSelect.start = old.start
                    dateSelect.end = old.end
                }
            }
        }
    }
}
