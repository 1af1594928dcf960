// The date-picker library's day of a month (com.afollestad.date's MonthItem.DayOfMonth, over the project's own
// date.MonthSnapshot) under the renamed name its callers (date.fromDateInfo, the check date pickers) use: its day (-1
// stands for an empty cell before the month's first day), the month it lies in and its day of the week (Calendar's
// numbering); days compare by month, then day. datemodel and datepicker name it too.
package calendar

import date.MonthSnapshot
import date.toCalendar
import java.io.Serializable
import java.util.Calendar

data class DateInfo(val day: Int, val monthInfo: MonthSnapshot, val dayOfWeek: Int = 0) : Serializable, Comparable<DateInfo> {
    /** The library's form: weekday first, then the month, then the day (the first when not given). */
    constructor(weekday: datemodel.Weekday, month: MonthSnapshot, day: Int = 1) : this(day, month, weekday.ordinal + 1)

    val month: Int get() = monthInfo.month

    val monthSnapshot: MonthSnapshot get() = monthInfo

    fun monthSnapshot(): MonthSnapshot = monthInfo

    override fun compareTo(other: DateInfo): Int =
        monthInfo.compareTo(other.monthInfo).takeIf { it != 0 } ?: day.compareTo(other.day)
}

fun DateInfo.toCalendar(): Calendar = monthInfo.toCalendar(day)
