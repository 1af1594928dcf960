// The date-picker library's Calendar field helpers (com.afollestad.date, not in the build) under the renamed
// name its callers use; they read and write java.util.Calendar's own fields (month 0-based, as Calendar keeps it).
package calendar

import java.util.Calendar

object CalendarFields {
    @JvmStatic fun getYear(calendar: Calendar): Int = calendar.get(Calendar.YEAR)
    @JvmStatic fun getMonth(calendar: Calendar): Int = calendar.get(Calendar.MONTH)
    @JvmStatic fun getDay(calendar: Calendar): Int = calendar.get(Calendar.DAY_OF_MONTH)
    @JvmStatic fun setYear(calendar: Calendar, year: Int) = calendar.set(Calendar.YEAR, year)
    @JvmStatic fun setMonth(calendar: Calendar, month: Int) = calendar.set(Calendar.MONTH, month)
    @JvmStatic fun setDay(calendar: Calendar, day: Int) = calendar.set(Calendar.DAY_OF_MONTH, day)
    @JvmStatic fun year(calendar: Calendar): Int = getYear(calendar)
    @JvmStatic fun month(calendar: Calendar): Int = getMonth(calendar)
    @JvmStatic fun day(calendar: Calendar): Int = getDay(calendar)
    @JvmStatic fun dayOfWeek(calendar: Calendar): Int = calendar.get(Calendar.DAY_OF_WEEK)
    @JvmStatic fun daysInMonth(calendar: Calendar): Int = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
}
