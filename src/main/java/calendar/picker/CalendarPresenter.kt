/*
 * Works out the month-level state of a month-range picker from a check-status response and keeps
 * the shared DateSelect within bounds. refresh widens the selection to whole months, then clamps
 * start to the first available date, end to the last available date and finally end to today;
 * DateSelectHandler calls it after each tap. buildYearList walks every year from the response's
 * default start year to the current year, asks monthItemState to classify each of its twelve
 * months and hands every year the same DateSelect object.
 */
package calendar.picker

import app.checkreceipt.CheckStatusResponse
import app.datecheck.DateItemModel
import app.datecheck.DateModel
import app.datecheck.DateSelect
import date.DateSnapshot
import date.MonthSnapshot
import date.toCalendar
import date.toDateSnapshot
import date.toMonthSnapshot
import datemodel.DateInfo
import datemodel.Weekday
import datemodel.daysIn
import java.util.Calendar

/**
 * CalendarPresenter contains all important logic for calendar.
 */
class CalendarPresenter(
    val response: CheckStatusResponse,
    override val dateSelect: DateSelect
) : DateSelectHandler {
    /**
     * Captured once at construction; refresh and buildYearList compare against this day, while
     * monthItemState reads a fresh month each call.
     */
    private val today = Calendar.getInstance().toDateSnapshot()
    
    override fun refresh() {
        // Snaps start to day 1 of its month; a null start stays null.
        dateSelect.start = dateSelect.start?.copy(day = 1)
        if (dateSelect.end != null) {
            // Snaps end to the day count daysIn gives for its month, e.g. an end on day 10 of a
            // 30-day month becomes day 30.
            dateSelect.end = dateSelect.end!!.copy(
                day = dateSelect.end!!.monthSnapshot.toCalendar(
                    1
                ).daysIn()
            )
        }
        // availableRange is a pair of nullable bounds; each side is clamped only when that bound
        // and the matching end of the selection are both present.
        val (availableStart, availableEnd) = response.availableRange
        if (availableStart != null && dateSelect.start != null) {
            if (dateSelect.start!!.toDateSnapshot() < availableStart) {
                // The start moves to the month of the first available date and lands on the first
                // available day.
                dateSelect.start = dateSelect.start!!.copy(
                    monthInfo = MonthSnapshot(availableStart.month, availableStart.year),
                    day = availableStart.day
                )
            }
        }
        if (availableEnd != null && dateSelect.end != null) {
            // An end past the last available date is pulled back to exactly that date, which can
            // undo part of the whole-month widening above.
            if (dateSelect.end!!.toDateSnapshot() > availableEnd) {
                dateSelect.end = dateSelect.end!!.copy(
                    monthInfo = MonthSnapshot(availableEnd.month, availableEnd.year),
                    day = availableEnd.day
                )
            }
        }
        // Runs after the available-range clamp, so today wins when both limit the end; e.g. with
        // the available end in next month and today the 15th, the end lands on the 15th of this
        // month.
        if (dateSelect.end != null && dateSelect.end!!.toDateSnapshot() > today) {
            dateSelect.end = dateSelect.end!!.copy(
                monthInfo = MonthSnapshot(today.month, today.year),
                day = today.day
            )
        }
    }

    /**
     * Future months are type 3; otherwise the checked ranges are walked in order and the first
     * range passing any test decides, giving 1 for full cover and 4 for partial overlap; with no
     * match, or a null list, the month is type 2.
     */
    fun monthItemState(monthItem: DateInfo): DateItemModel {
        // Shadows the day-level field with a month snapshot, so a month counts as future only when
        // it comes after the current month.
        val today = Calendar.getInstance().toMonthSnapshot()
        val monthSnapShot = monthItem.toDateSnapshot()
        // Availability needs both bounds; if either is missing, every month is marked unavailable.
        val isAvailable = if (response.availableRange.first != null && response.availableRange.second != null) {
            (monthSnapShot >= response.availableRange.first!!) && (monthSnapShot <= response.availableRange.second!!)
        } else false
        // type 3: future month
        if (monthItem.monthSnapshot > today) {
            return DateItemModel(
                DateInfo(Weekday.SUNDAY, monthItem.monthSnapshot, 1),
                true,
                isAvailable,
                3
            )
        }
        val daysInMonth = monthItem.monthSnapshot.toCalendar(1).daysIn()
        val monthStart = DateSnapshot(monthItem.monthSnapshot.month, 1, monthItem.monthSnapshot.year)
        val monthEnd = DateSnapshot(monthItem.monthSnapshot.month, daysInMonth, monthItem.monthSnapshot.year)
        // map serves only to walk the ranges; a return inside the lambda leaves monthItemState
        // itself, not just this step.
        response.completeCheckList?.map {
            // type 1: whole month inside a checked range
            if (it.start != null && it.end != null && monthStart >= it.start && monthEnd <= it.end) {
                return DateItemModel(
                    DateInfo(Weekday.SUNDAY, monthItem.monthSnapshot, 1),
                    true,
                    isAvailable,
                    1
                )
            }
            // type 4: month partly covered by a checked range
            if (it.start != null && it.end != null && monthStart <= it.start && monthEnd >= it.end) {
                // This test catches a range lying wholly inside the month.
                return DateItemModel(
                    DateInfo(Weekday.SUNDAY, monthItem.monthSnapshot, 1),
                    true,
                    isAvailable,
                    4
                )
            }
            // Catches a range that ends inside this month after starting earlier; e.g. a range
            // from 20 March to 10 April marks April as type 4.
            if (it.start != null && it.end != null && monthStart <= it.end && monthEnd >= it.end) {
                return DateItemModel(
                    DateInfo(Weekday.SUNDAY, monthItem.monthSnapshot, 1),
                    true,
                    isAvailable,
                    4
                )
            }
            // Catches a range that starts inside this month and runs past it; the same 20 March to
            // 10 April range marks March as type 4.
            if (it.start != null && it.end != null && monthStart <= it.start && monthEnd >= it.start) {
                return DateItemModel(
                    DateInfo(Weekday.SUNDAY, monthItem.monthSnapshot, 1),
                    true,
                    isAvailable,
                    4
                )
            }
        }
        // type 2: month not checked
        return DateItemModel(
            DateInfo(Weekday.SUNDAY, monthItem.monthSnapshot, 1),
            true,
            isAvailable,
            2
        )
    }

    /**
     * One DateModel per year, inclusive at both ends; if defaultStart lies in a year after
     * today's, the range is empty and so is the list.
     */
    fun buildYearList(): List<DateModel> {
        val list = ArrayList<DateModel>()
        val startYear = response.defaultStart.year
        val endYear = today.year
        (startYear..endYear).forEach { year ->
            val datePickerItemModels = ArrayList<DateItemModel>().apply {
                (0 until 12).forEach {
                    // Months are indexed 0 to 11 here.
                    add(monthItemState(DateInfo(Weekday.SUNDAY, MonthSnapshot(it, year))))
                }
            }
            list.add(DateModel(datePickerItemModels, dateSelect))
        }
        return list
    }
}
