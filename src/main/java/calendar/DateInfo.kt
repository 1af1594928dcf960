package calendar

import date.MonthSnapshot
import java.io.Serializable

/**
 * A day of a month as the check date pickers hold it; a day of -1 stands for the month itself.
 * Days compare by month, then day.
 */
data class DateInfo(val day: Int, val monthInfo: MonthSnapshot, val dayOfWeek: Int = 0) : Serializable, Comparable<DateInfo> {
    val month: Int get() = monthInfo.month

    fun monthSnapshot(): MonthSnapshot = monthInfo

    override fun compareTo(other: DateInfo): Int =
        monthInfo.compareTo(other.monthInfo).takeIf { it != 0 } ?: day.compareTo(other.day)
}
