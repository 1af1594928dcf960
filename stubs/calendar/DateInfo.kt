// The date-picker library's day of a month (com.afollestad.date, not in the build) under the renamed name its caller
// (date.fromDateInfo) reads: the month it lies in and its day.
package calendar

import date.MonthSnapshot

class DateInfo(val monthInfo: MonthSnapshot, val day: Int)
