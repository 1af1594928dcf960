/*
 * Top-level helpers that format epoch seconds, millis, Date and Calendar values, build boundary
 * strings for today, the week, month, quarter and year, and label dates in Chinese as today,
 * yesterday or tomorrow. The range helpers read LocalDate.now() or LocalDateTime.now() on each
 * call, so their results move with the device clock. formatRelativeDate and formatRelativeContent
 * pass one LocalDateTime through isToday, isYesterday, isTomorrow and the three year checks in
 * that order, taking the first match. The string-parsing helpers catch failures and return "",
 * null or "--" instead of throwing.
 */
package app.core

import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.Period
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.Date
import java.util.Locale

import util.AppLogger
import util.ToastUtils2

/**
 * Multiplies the seconds by 1000 and formats in the device's default time zone with a Chinese
 * locale; e.g. "86400" becomes Date(86400000), one day after the epoch. A non-numeric string or
 * bad pattern is caught, logged and gives "".
 */
fun formatEpochSeconds(epochSecondsString: String?, pattern: String? = null): String {
  if (epochSecondsString == null) return ""
  return try {
    SimpleDateFormat(pattern ?: "yyyy-MM-dd", Locale.CHINA)
      .format(Date(epochSecondsString.toLong() * 1000))
  } catch (e: Exception) {
    AppLogger.e("DateUtils", e.toString())
    "" }
}

fun formatMillis(epochMillis: Long?, pattern: String?): String {
  if (epochMillis == null) return ""
  return try {
    SimpleDateFormat(pattern ?: "yyyy-MM-dd", Locale.CHINA)
      .format(Date(epochMillis))
  } catch (e: Exception) {
    AppLogger.e("DateUtils", e.toString())
    "" }
}


/** The same for a receiver, the form the penalty detail card calls. */
@JvmName("formatEpochSecondsOrNullOf")
fun String?.formatEpochSecondsOrNull(pattern: String? = null): String? = formatEpochSecondsOrNull(this, pattern)

/**
 * Differs from formatEpochSeconds only in returning null, not "", for null or failing input. The
 * receiver form above needs its own JVM name because both compile to the same static (String,
 * String) signature.
 */
fun formatEpochSecondsOrNull(epochSecondsString: String?, pattern: String? = null): String? {
  if (epochSecondsString == null) return null
  return try {
    SimpleDateFormat(pattern ?: "yyyy-MM-dd", Locale.CHINA)
      .format(Date(epochSecondsString.toLong() * 1000))
  } catch (e: Exception) {
    AppLogger.e("DateUtils", e.toString())
    null }
}

/**
 * Read from the clock on every access, like END_OF_DAY, so it follows the current day; seconds
 * and nanos are not cleared here.
 */
val START_OF_DAY: LocalDateTime get() = LocalDateTime.now().withHour(0).withMinute(0)
/**
 * Read from the clock on every access, so every helper built on it follows the current day.
 */
val END_OF_DAY: LocalDateTime get() = LocalDateTime.now().withHour(23).withMinute(59).withSecond(59)

fun Date?.formatHourMinute(): String? {
  return this?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDateTime()?.format(DateTimeFormatter.ofPattern("HH:mm"))
}

// 获取当前时间
fun nowDateTime() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))

// 按指定格式获取当前时间
fun nowFormatted(patternString: String): String {
  // An invalid pattern throws IllegalArgumentException out of this call; nothing here catches it.
  return LocalDateTime.now().format(DateTimeFormatter.ofPattern(patternString))
}

// 获取7天前的时间
fun sevenDaysAgo(): String {
  // Counts back from END_OF_DAY, so the time part is always 23:59 of the day seven days
  // before the current date.
  return END_OF_DAY.minusDays(7).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
}

// 获取30天前的时间
fun thirtyDaysAgo(): String {
  return END_OF_DAY.minusDays(30).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
}

// 获取3天前的时间
fun threeDaysAgo(): String {
  return END_OF_DAY.minusDays(3).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
}
// 获取今天结束时间
fun endOfDayString(): String {
  // The pattern drops seconds, so this reads "yyyy-MM-dd 23:59", while endOfToday gives
  // "23:59:59".
  return END_OF_DAY.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
}

/**
 * Built from the live current date, as endOfDayString is through END_OF_DAY.
 */
fun endOfToday(): String = "${today()} 23:59:59"
fun today(): String = LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)

fun startOfToday(): String = "${today()} 00:00:00"
/**
 * Formatting to minutes hides the seconds and nanos START_OF_DAY keeps, so this reads "yyyy-MM-dd
 * 00:00".
 */
fun startOfDayString(): String {
  return START_OF_DAY.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
}

/**
 * Weeks run Monday to Sunday: on a Sunday nextOrSame returns today itself, on a Monday the Sunday
 * six days ahead.
 */
fun endOfWeek(): String {
    return LocalDate.now()
        .with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
        .format(DateTimeFormatter.ISO_LOCAL_DATE)
}

fun endOfWeekString(): String = "${endOfWeek()} 23:59:59"

fun startOfWeek(): String {
    return LocalDate.now()
        .with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        .format(DateTimeFormatter.ISO_LOCAL_DATE)
}
fun startOfWeekString(): String? = startOfWeek() + " 00:00:00"
fun chineseWeekdayLong(word: String?): String? {
  return when(word) {
    "MONDAY" -> "星期一"
    "TUESDAY" -> "星期二"
    "WEDNESDAY" -> "星期三"
    "THURSDAY" -> "星期四"
    "FRIDAY" -> "星期五"
    "SATURDAY" -> "星期六"
    "SUNDAY" -> "星期天"
    else -> null
  }
}
fun chineseWeekdayShort(word: String?): String? {
  return when(word) {
    "MONDAY" -> "周一"
    "TUESDAY" -> "周二"
    "WEDNESDAY" -> "周三"
    "THURSDAY" -> "周四"
    "FRIDAY" -> "周五"
    "SATURDAY" -> "周六"
    "SUNDAY" -> "周日"
    else -> null
  }
}
fun endOfYear(): String {
    return LocalDate.now()
        .with(TemporalAdjusters.lastDayOfYear())
        .format(DateTimeFormatter.ISO_LOCAL_DATE)
}

fun startOfYear() = LocalDate.now()
              .with(TemporalAdjusters.firstDayOfYear())
              .format(DateTimeFormatter.ISO_LOCAL_DATE)
/**
 * The time comes from END_OF_DAY, so the result is yesterday's date at 23:59, not the current
 * clock time one day back.
 */
fun yesterdayNow(): String {
  return END_OF_DAY.minusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
}
fun yesterday(): String = LocalDate.now().minusDays(1).format(DateTimeFormatter.ISO_LOCAL_DATE)

/**
 * Any exception yields null, including a null receiver, text not matching the pattern, or a
 * date-only pattern such as "yyyy-MM-dd", since LocalDateTime cannot be built without time fields.
 */
fun String?.parseDateTime(pattern: String): LocalDateTime? {
  return try {
    LocalDateTime.parse(this, DateTimeFormatter.ofPattern(pattern))
  } catch (e: Exception) {
    null
  }
}

/**
 * Month and day are 1-based; an impossible date such as month 13 throws DateTimeException, which
 * is not caught here.
 */
fun formatDateWithWeekday(year: Int, month: Int, day: Int): String? {
  val date = LocalDateTime.of(year, month, day, 0, 0)
  return date.format(DateTimeFormatter.ofPattern("yyyy/MM/dd")) +" "+ chineseWeekdayLong(date.dayOfWeek?.name)
}

/**
 * Expects exactly "yyyy-MM-dd HH:mm:ss". On failure it logs, shows the exception text as a toast
 * and returns null; a null input returns null with no toast.
 */
fun formatDateTimeWithWeekday(value: String?): String? {
  return value?.let {
    try {
      val date = LocalDateTime.parse(value, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
      date.format(DateTimeFormatter.ofPattern("yyyy/MM/dd")) +" "+ chineseWeekdayLong(date.dayOfWeek?.name)
    } catch (e: Exception) {
      AppLogger.e("DateUtils", e.toString())
      ToastUtils2.showToast(e.toString())
      null }
  }
}

fun formatDate(year: Int, month: Int, day: Int): String? {
  val date = LocalDateTime.of(year, month, day, 0, 0)
  return date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
}


/**
 * Floor or ceiling, then conversion to Int: 1.2 gives 1 when roundDown is true and 2 when false.
 */
fun Double.roundTowards(roundDown: Boolean) =
  if (roundDown) Math.floor(this).toInt()
                 else Math.ceil(this).toInt()

/**
 *
 * 将秒转化为分钟、小时或天数的形式
 *
 * @param seconds 总秒数
 * @param roundDown 是否向下取整，默认为true
 * @param maxMinutes 阈值分钟数，超过该分钟数以小时或天数为单位显示，默认为59分钟
 *
 * @return 返回字符串
 */
fun formatDuration(seconds: Long, roundDown: Boolean = true, maxMinutes: Int = 59): String {
  // Each unit is rounded on its own and the first tier that fits wins. With seconds = 3599,
  // rounding down gives 59 minutes, so "59分钟"; rounding up gives 60, past maxMinutes, then
  // ceil(0.9997) = 1 hour, so "1小时". 90000 seconds is 25 hours, so it falls to days: floor(1.04)
  // gives "1天".
  val minutes = seconds / 60.0
  val hours = minutes / 60.0
  val days = hours / 24.0

  val iMinutes = minutes.roundTowards(roundDown)
  val iHours = hours.roundTowards(roundDown)
  val iDays = days.roundTowards(roundDown)

  return when {
    // Zero and negative seconds give "" either way; with roundDown false, even 1 second rounds up
    // to "1分钟".
    iMinutes < 1 -> ""
    iMinutes <= maxMinutes -> "${iMinutes}分钟"
    iHours < 24 -> "${iHours}小时"
    else -> "${iDays}天"
  }
}

/**
 * Integer division drops the remainder, so 60 to 3599 seconds return true; 59 seconds (0 minutes)
 * and 3600 (60 minutes) return false.
 */
fun isWithinOneHour(seconds: Long): Boolean {
  val minutes = seconds / 60
  return minutes in 1..59
}

/**
 * Seconds are read in the device's default zone. Today, yesterday and tomorrow are tested before
 * the year checks, which would otherwise label those days with MM-dd only.
 */
fun formatRelativeDate(epochSeconds: Long): String {
  val nextDate = LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSeconds), ZoneId.systemDefault())
  return when {
    isToday(nextDate) -> "今天 ${nextDate.format(DateTimeFormatter.ofPattern("HH:mm"))}"
    isYesterday(nextDate) -> "昨天 ${nextDate.format(DateTimeFormatter.ofPattern("HH:mm"))}"
    isTomorrow(nextDate) -> "明天 ${nextDate.format(DateTimeFormatter.ofPattern("HH:mm"))}"
    isThisYear(nextDate) -> nextDate.format(DateTimeFormatter.ofPattern("MM-dd"))
    isPastYear(nextDate) -> nextDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
    isFutureYear(nextDate) -> nextDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
    else -> "--"
  }
}

/**
 * A "yyyy-MM-dd" string gets a fixed 00:01 appended so it parses as LocalDateTime and lands inside
 * the day windows; its labels then omit the time. Any other format must carry time fields, or
 * parsing gives null and the result is "--".
 */
fun formatRelativeContent(dateString: String, format: String): String {
  val nextDate =
    if (format == "yyyy-MM-dd") {
      "$dateString 00:01".parseDateTime("yyyy-MM-dd HH:mm")
    } else {
      dateString.parseDateTime(format)
    }
    return nextDate?.let {
    when {
      isToday(nextDate) -> if (format == "yyyy-MM-dd") "今天" else "今天 ${nextDate.format(DateTimeFormatter.ofPattern("HH:mm"))}"
      isYesterday(nextDate) -> if (format == "yyyy-MM-dd") "昨天" else "昨天 ${nextDate.format(DateTimeFormatter.ofPattern("HH:mm"))}"
      isTomorrow(nextDate) -> if (format == "yyyy-MM-dd") "明天" else "明天 ${nextDate.format(DateTimeFormatter.ofPattern("HH:mm"))}"
      isThisYear(nextDate) -> nextDate.format(DateTimeFormatter.ofPattern("MM-dd"))
      isPastYear(nextDate) -> nextDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
      isFutureYear(nextDate) -> nextDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
      else -> "--"
    }
  }?: "--"
}

/**
 * Only the time of day is kept, so it wraps past midnight: 23:45 becomes 00:15 with the date
 * dropped.
 */
fun LocalDateTime.addHalfHour(): LocalTime {
  return toLocalTime().plusMinutes(30)
}

/**
 * The window is open at both ends: a moment counts only when strictly after 23:59:59 yesterday and
 * strictly before 23:59:59 today. Each call writes the bounds and result to the error log.
 */
fun isToday(localDateTime: LocalDateTime): Boolean {
  val compareStart = LocalDate.now().minusDays(1).atTime(23,59,59)
  val compareEnd = LocalDate.now().atTime(23,59,59)
  AppLogger.e("DateUtils", "开始= $compareStart，结束 = $compareEnd，参数 = ${localDateTime}")
  AppLogger.e("DateUtils", "是今天= ${localDateTime.isAfter(compareStart) && localDateTime.isBefore(compareEnd)}")
  return localDateTime.isAfter(compareStart) && localDateTime.isBefore(compareEnd)
}

fun isTomorrow(localDateTime: LocalDateTime): Boolean {
  // Inclusive start, exclusive end: 00:00:00 of tomorrow counts, 23:59:59 falls outside.
  val compareStart = LocalDate.now().plusDays(1).atTime(0,0,0)
  val compareEnd = LocalDate.now().plusDays(1).atTime(23,59,59)
  return !localDateTime.isBefore(compareStart) && localDateTime.isBefore(compareEnd)
}

fun isYesterday(localDateTime: LocalDateTime): Boolean {
  val compareStart = LocalDate.now().minusDays(1).atTime(0,0,0)
  val compareEnd = LocalDate.now().minusDays(1).atTime(23,59,59)
  return !localDateTime.isBefore(compareStart) && localDateTime.isBefore(compareEnd)
}

fun isThisYear(localDateTime: LocalDateTime): Boolean {
  return localDateTime.year == LocalDate.now().year
}

fun isPastYear(localDateTime: LocalDateTime): Boolean {
  return LocalDate.now().year - localDateTime.year >= 1
}

fun isFutureYear(localDateTime: LocalDateTime): Boolean {
  return localDateTime.year - LocalDate.now().year >= 1
}
// 比较两个日期是否至少相差N年
fun isAtLeastYearsApart(date1: Date, date2: Date, years: Int): Boolean {
  // Period runs from date1 to date2 in the default zone, so an earlier date2 gives negative years
  // and false for any positive years. With years = 3, a gap of exactly 3 years 0 months 0 days
  // returns false, while 3 years 1 day returns true.
  val period = Period.between(
    date1.toInstant().atZone(ZoneId.systemDefault()).toLocalDate(),
    date2.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
  )

  // 检查周期是否等于相差的年数但不包括月数和天数
  if (period.years == years && period.months == 0 && period.days == 0) {
    return false
  }

  // 检查周期是否至少包含所需的年数
  return period.years >= years
}


fun epochString() = LocalDateTime.of(1970,1,1,0,0)
  .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))


// 获取本月结束日期
fun endOfMonth(): String {
    return LocalDate.now()
        .with(TemporalAdjusters.lastDayOfMonth())
        .format(DateTimeFormatter.ISO_LOCAL_DATE)
}

fun endOfMonthString(): String = "${endOfMonth()} 23:59:59"

// 获取本月开始日期
fun startOfMonth(): String {
    return LocalDate.now()
        .with(TemporalAdjusters.firstDayOfMonth())
        .format(DateTimeFormatter.ISO_LOCAL_DATE)
}
fun startOfMonthString(): String = ""+ startOfMonth() + " 00:00:00"

// 获取本季度结束日期
fun endOfQuarter(): String {
    val now = LocalDate.now()
    // firstMonthOfQuarter is January, April, July or October, so adding 2 gives the quarter's last
    // month; e.g. May maps to June, whose length is 30.
    val quarterEndMonth = LocalDate.now().month.firstMonthOfQuarter().plus(2)
    return LocalDate.of(now.year, quarterEndMonth, quarterEndMonth.length(now.isLeapYear))
        .format(DateTimeFormatter.ISO_LOCAL_DATE)
}

// 获取本季度开始日期
fun startOfQuarter(): String {
    val now = LocalDate.now()
    val quarterStartMonth = now.month.firstMonthOfQuarter()
    return LocalDate.of(now.year, quarterStartMonth, 1)
        .format(DateTimeFormatter.ISO_LOCAL_DATE)
}

/**
 * Integer division drops the milliseconds, e.g. 1999 ms gives 1 second.
 */
fun Calendar.toEpochSeconds(): Long = timeInMillis / 1000

/** [formatEpochSeconds] for a receiver, the form the check receipts call. */
fun String?.formatDateTime(): String = formatEpochSeconds(this)
