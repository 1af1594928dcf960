package sales.card

import calendar.CalendarFields
import date.DateSnapshot
import date.MonthSnapshot
import date.toCalendar
import java.io.Serializable
import java.util.Calendar

data class SalesDateCardModel(
    var date: DateSnapshot,
    var status: String,
    var selected: Boolean,
    var isLast: Boolean = false,
    var keepAllSelected: Boolean = false
) : Serializable {

    // The last entry runs from the first of its month up to the date itself,
    // every other entry from the date to the end of its month
    fun getDateRange(): Pair<Calendar, Calendar> {
        // Start is the first day of the date's month and end its last day, so a 31-day month ends
        // on day 31.
        val cal = date.toCalendar()
        val startCal =
            MonthSnapshot(CalendarFields.month(cal), CalendarFields.year(cal)).toCalendar(1)
        val endCal =
            MonthSnapshot(CalendarFields.month(cal), CalendarFields.year(cal)).toCalendar(CalendarFields.daysInMonth(cal))
        // Example: isLast with a date on the 15th gives the 1st to the 15th; otherwise the 15th to
        // the month's end.
        return if (isLast) startCal to cal
        else cal to endCal
    }
}
