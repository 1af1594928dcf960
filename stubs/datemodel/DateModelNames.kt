// The date-picker library's names (com.afollestad.date: DayOfMonth, DayOfWeek, Calendar.totalDaysInMonth) under the
// renamed names the check calendar (calendar.picker.CalendarPresenter) uses.
package datemodel

import calendar.CalendarFields
import java.util.Calendar

typealias DateInfo = calendar.DateInfo

/** Days of the week in Calendar's order (SUNDAY is Calendar.SUNDAY, 1). */
enum class Weekday { SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY }

fun Calendar.daysIn(): Int = CalendarFields.daysInMonth(this)
