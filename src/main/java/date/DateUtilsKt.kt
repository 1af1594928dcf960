/*
 * Builds DateSnapshot values from three sources: a string holding epoch seconds, a DateInfo's
 * monthInfo and day, and a Calendar. The string and Calendar paths read month, day and year
 * through the CalendarFields getters.
 */
package date

import calendar.CalendarFields
import calendar.DateInfo
import java.util.Calendar
import java.util.Date
import utils.AppLogger
import utils.ToastUtils2

/**
 * 将时间戳字符串转换为[DateSnapshot]对象
 * */
@JvmName("parseDateSnapshotFromMillis")
fun String.parseDateSnapshot(): DateSnapshot? = try {
    // This uses the default time zone, so the day that is read out depends on the device zone.
    val calendar = Calendar.getInstance()
    // The string holds seconds, and Date takes milliseconds, so "1700000000" becomes 1700000000000
    // ms.
    calendar.time = Date(this.toLong() * 1000)
    val month = CalendarFields.getMonth(calendar)
    val day = CalendarFields.getDay(calendar)
    val year = CalendarFields.getYear(calendar)
    DateSnapshot(month, day, year)
} catch (ex: Exception) {
    // Any failure, such as a non-numeric string throwing NumberFormatException, is logged and
    // shown as a toast, and then null is returned instead of throwing.
    AppLogger.e("DateUtils", "$ex")
    ToastUtils2.show("$ex")
    null
}

/**
 * 从[DateInfo]类型中创建[DateSnapshot]实例
 * */
@JvmName("dateInfoToDateSnapshot")
fun DateInfo.fromDateInfo(): DateSnapshot = DateSnapshot(
    month = monthInfo.month,
    day = this.day,
    year = monthInfo.year
)

/**
 * Gives the same result as fromDateInfo and is reached from Java as dateInfoToSnapshot.
 */
@JvmName("dateInfoToSnapshot")
fun DateInfo.toDateSnapshot(): DateSnapshot = fromDateInfo()

/**
 * 将[Calendar]转为[DateSnapshot]实例
 *
 * @receiver 日历[Calendar]实例
 * */
@JvmName("calendarToDateSnapshot")
fun Calendar.toDateSnapshot(): DateSnapshot = DateSnapshot(
    month = CalendarFields.getMonth(this),
    day = CalendarFields.getDay(this),
    year = CalendarFields.getYear(this)
)
