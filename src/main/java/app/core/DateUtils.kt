package app.core

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

/** The bounds of this day, week, month, quarter and year as yyyy-MM-dd (the task list's time filter). */
object DateUtils {
    fun today(): String = app.core.today()

    fun yesterday(): String = app.core.yesterday()

    fun weekStart(): String = startOfWeek()

    fun weekEnd(): String = endOfWeek()

    fun monthStart(): String = format(LocalDate.now().with(TemporalAdjusters.firstDayOfMonth()))

    fun monthEnd(): String = format(LocalDate.now().with(TemporalAdjusters.lastDayOfMonth()))

    /** Quarters start in January, April, July and October. */
    fun quarterStart(): String = format(firstDayOfQuarter())

    fun quarterEnd(): String = format(firstDayOfQuarter().plusMonths(3).minusDays(1))

    fun yearStart(): String = startOfYear()

    fun yearEnd(): String = endOfYear()

    private fun firstDayOfQuarter(): LocalDate {
        val now = LocalDate.now()
        return LocalDate.of(now.year, (now.monthValue - 1) / 3 * 3 + 1, 1)
    }

    private fun format(date: LocalDate): String = date.format(DateTimeFormatter.ISO_LOCAL_DATE)
}
