/*
 * Parses the server's date strings for a check-status query into DateSnapshot values on first
 * access and keeps them in private cache fields, so later reads return the same objects. Each
 * getter fills its own cache and can be called in any order.
 */
package app.checkreceipt

import app.datecheck.DateCheckRange
import date.DateSnapshot
import date.parseDateSnapshot
import date.toDateSnapshot
import java.io.Serializable
import java.util.Calendar

data class CheckStatusResponse(
    var defaultStartDateTime: String?,
    var defaultEndDateTime: String?,
    private val availableStartDateTime: String?,
    private val availableEndDateTime: String?,
    private val datePickerStartDateTime: String?,
    private val completeInspectDateRangeList: List<CompleteInspectDateRange>?,
) : Serializable {

    /**
     * These caches are not constructor properties, so they are left out of equals, hashCode and
     * copy, and a copied instance parses its dates again.
     */
    private var cachedAvailableRange: Pair<DateSnapshot?, DateSnapshot?>? = null
    private var cachedCompleteCheckList: List<DateCheckRange>? = null
    private var cachedDefaultStart: DateSnapshot? = null

    /**
     * 可选时间范围
     */
    val availableRange: Pair<DateSnapshot?, DateSnapshot?>
        get() = cachedAvailableRange ?: run {
            // Either bound can be null when its string is null. The pair itself is never null, so
            // this branch runs only once.
            val start = availableStartDateTime?.parseDateSnapshot()
            val end = availableEndDateTime?.parseDateSnapshot()
            val range = start to end
            cachedAvailableRange = range
            range
        }

    val completeCheckList: List<DateCheckRange>?
        get() = cachedCompleteCheckList ?: run {
            // A null source list leaves the cache null, so this branch runs again on every read
            // and returns null each time.
            val target = completeInspectDateRangeList?.map { status ->
                DateCheckRange(
                    start = status.startDateTime?.parseDateSnapshot(),
                    end = status.endDateTime?.parseDateSnapshot(),
                )
            }
            cachedCompleteCheckList = target
            target
        }

    val defaultStart: DateSnapshot
        get() = cachedDefaultStart ?: run {
            val calendar = Calendar.getInstance()
            val snapshot = calendar.toDateSnapshot()
            // Uses the picker start date when it is present and parses to a value. Otherwise it
            // uses today's month and day with the year reduced by one.
            cachedDefaultStart = datePickerStartDateTime?.parseDateSnapshot()
                ?: DateSnapshot(
                    month = snapshot.month,
                    day = snapshot.day,
                    year = snapshot.year - 1,
                )
            cachedDefaultStart!!
        }

}
