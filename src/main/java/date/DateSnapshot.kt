/*
 * Holds a calendar day as separate month, day and year ints and turns it into a default-locale
 * Calendar through the CalendarFields setters. Snapshots sort by year, then month, then day, and
 * the data-class equality uses the same three fields, so compareTo returns 0 exactly when equals
 * is true.
 */
package date

import calendar.CalendarFields
import java.util.Calendar
import java.util.Locale

/**
 * 日期数据快照。
 *
 * @param month 月份
 * @param day 天
 * @param year 年
 * */
data class DateSnapshot @JvmOverloads constructor(
    val month: Int,
    val day: Int,
    val year: Int,
) : Comparable<DateSnapshot> {
    /**
     * 创建[Calendar]实例
     * */
    fun toCalendar(): Calendar = Calendar.getInstance(Locale.getDefault()).apply {
        // Calendar.getInstance starts from the current moment, so any field that CalendarFields
        // does not overwrite keeps that moment's value.
        CalendarFields.setYear(this, year)
        CalendarFields.setMonth(this, month)
        CalendarFields.setDay(this, day)
    }

    /**
     * 比较两个[DateSnapshot]
     *
     * @return 右边小于0, 等于为0, 大于0
     * */
    override fun compareTo(other: DateSnapshot): Int {
        // A field-by-field match returns 0 before any ordering is checked.
        if (month == other.month && year == other.year && day == other.day) {
            return 0
        }

        // Year decides first, then month, then day, and the result is only -1 or 1. For example,
        // (month 12, day 31, year 5) against (month 1, day 1, year 6) gives -1 because 5 < 6.
        return if (
            ((year < other.year) ||
                    (year == other.year && month < other.month) ||
                    (year == other.year && month == other.month && day < other.day))
        ) -1 else 1
    }
}
