// The date-picker library's day of a month (com.afollestad.date, not in the build) under the renamed name its callers
// (date.fromDateInfo, the check date pickers) use: its day (-1 stands for the month itself), the month it lies in and
// its day of the week; days compare by month, then day.
package calendar

import date.MonthSnapshot
import java.io.Serializable

data class DateInfo(val day: Int, val monthInfo: MonthSnapshot, val dayOfWeek: Int = 0) : Serializable, Comparable<DateInfo> {
    val month: Int get() = monthInfo.month

    fun monthSnapshot(): MonthSnapshot = monthInfo

    override fun compareTo(other: DateInfo): Int =
        monthInfo.compareTo(other.monthInfo).takeIf { it != 0 } ?: day.compareTo(other.day)
}
