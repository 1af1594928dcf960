/*
 * Builds the month-by-month calendar model for the picker from a CheckStatusResponse. buildMonths
 * walks the months from the response's defaultStart up to the current month. For each one it turns
 * every day cell from MonthCalendar into a DateItemModel through buildDay. buildDay classifies
 * each day by time and by the completed-check spans, and flags whether it falls inside
 * availableRange. Every month shares the single dateSelect passed in.
 */
package calendar.picker

import app.checkreceipt.CheckStatusResponse
import app.datecheck.DateItemModel
import app.datecheck.DateModel
import app.datecheck.DateSelect
import date.MonthSnapshot
import date.fromDateInfo
import date.toCalendar
import date.toDateSnapshot
import datepicker.DateInfo
import datepicker.MonthCalendar
import datepicker.monthsBetween
import java.util.Calendar

class MonthDataSource(
    val response: CheckStatusResponse,
    override val dateSelect: DateSelect
) : DateSelectHandler {

    /**
     * Captured once at construction and used only as the last month in buildMonths; buildDay reads
     * a fresh clock on each call.
     */
    private val today =
        Calendar.getInstance().toDateSnapshot()

    override fun refresh() {
    }

    fun buildDay(monthItem: DateInfo):
            DateItemModel {
        val now = Calendar.getInstance().toDateSnapshot()
        val calendar = monthItem.fromDateInfo()
        val availableRange = response.availableRange
        val start = availableRange.first
        val end = availableRange.second
        // True when the day lies inside availableRange, bounds included; false whenever either end
        // of the range is null.
        val isOverRange =
            start != null && end != null &&
                    calendar in start..end
        // Order matters: a future day is type 3 even inside a completed span, a past or current
        // day in any completed span is type 1, and all other days are type 2.
        return when {
            calendar > now ->
                DateItemModel(
                    monthItem = monthItem,
                    isMonth = false,
                    isAvailable = isOverRange,
                    type = 3
                )

            // The == true check treats a null completeCheckList as no match, and spans with a null
            // bound never match.
            response.completeCheckList?.any { month ->
                val monthStart = month.start
                val monthEnd = month.end
                monthStart != null && monthEnd != null &&
                        calendar in monthStart..monthEnd
            } == true ->
                DateItemModel(
                    monthItem = monthItem,
                    isMonth = false,
                    isAvailable = isOverRange,
                    type = 1
                )

            else ->
                DateItemModel(
                    monthItem = monthItem,
                    isMonth = false,
                    isAvailable = isOverRange,
                    type = 2
                )
        }
    }

    /**
     * Produces one DateModel per month that monthsBetween yields between defaultStart's month and
     * today's month.
     */
    fun buildMonths(): List<DateModel> {
        val months = mutableListOf<DateModel>()
        MonthSnapshot(response.defaultStart.month, response.defaultStart.year).monthsBetween(
            MonthSnapshot(today.month, today.year)
        ).map { month ->
            months.add(
                DateModel(
                    MonthCalendar(
                        month.toCalendar(1)
                    ).monthItems.map { day ->
                        buildDay(day)
                    },
                    dateSelect
                )
            )
        }
        return months
    }
}
