// The date-picker library's month graph (com.afollestad.date's MonthGraph) and month range under the renamed names the
// check calendar's day view (calendar.picker.MonthDataSource) uses.
package datepicker

import calendar.CalendarFields
import date.MonthSnapshot
import date.toMonthSnapshot
import java.util.Calendar

typealias DateInfo = calendar.DateInfo

/** The cells of [calendar]'s month in a week grid from Sunday: empty cells (day -1) up to the first day, then each day. */
class MonthCalendar(calendar: Calendar) {
    val monthItems: List<DateInfo> = run {
        val month = calendar.toMonthSnapshot()
        val first = (calendar.clone() as Calendar).apply { CalendarFields.setDay(this, 1) }
        val firstWeekday = CalendarFields.dayOfWeek(first)
        List(firstWeekday - 1) { DateInfo(-1, month, it + 1) } +
            (1..CalendarFields.daysInMonth(first)).map { DateInfo(it, month, (firstWeekday - 1 + it - 1) % 7 + 1) }
    }
}

/** The months from this one to [end], both included, in order (none when [end] comes first). */
fun MonthSnapshot.monthsBetween(end: MonthSnapshot): List<MonthSnapshot> =
    generateSequence(this) { if (it.month == 11) MonthSnapshot(0, it.year + 1) else MonthSnapshot(it.month + 1, it.year) }
        .takeWhile { it.compareTo(end) <= 0 }.toList()
