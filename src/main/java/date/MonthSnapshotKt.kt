/*
 * Converts between MonthSnapshot and Calendar. Going to a Calendar needs a day argument because
 * the snapshot has no day.
 */
package date

import calendar.CalendarFields
import java.util.Calendar
import java.util.Locale

/**
 * 将[MonthSnapshot]转为[Calendar]实例
 *
 * @param day 天
 * */
@JvmName("calendarFrom")
fun MonthSnapshot.toCalendar(day: Int): Calendar = Calendar.getInstance(Locale.getDefault()).apply {
    // Fields are written in the same year, month, day order as DateSnapshot.toCalendar.
    CalendarFields.setYear(this, year)
    CalendarFields.setMonth(this, month)
    CalendarFields.setDay(this, day)
}

/**
 * 将[Calendar]转为[MonthSnapshot]实例
 *
 * @receiver 日历[Calendar]实例
 * */
@JvmName("calendarToMonthSnapshot")
fun Calendar.toMonthSnapshot(): MonthSnapshot = MonthSnapshot(
    month = CalendarFields.getMonth(this),
    year = CalendarFields.getYear(this)
)
