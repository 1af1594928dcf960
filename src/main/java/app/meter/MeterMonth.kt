/*
 * Year-month value for meter periods with an unpadded display text built from year and month.
 * Built from a Date, a yyyy-MM string or numbers via create, it compares and steps by month,
 * rolling the year over.
 */
package app.meter

import gi.monthIndex
import gi.year
import pl.AppLogger
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class MeterMonth(
    val monthText: String?,
    val year: Int,
    val month: Int
) : Serializable {

    companion object {
        fun fromDate(date: Date): MeterMonth {
            val calendar = Calendar.getInstance().apply {
                time = date
            }
            return create(calendar.year(), calendar.monthIndex() + 1)
        }

        /**
         * Unparseable text falls back to today's month; only a leading yyyy-MM is read, so
         * 2024-03-15 gives March 2024.
         */
        fun parse(meterTime: String): MeterMonth {
            val format = SimpleDateFormat("yyyy-MM", Locale.CHINA)
            val date = try {
                format.parse(meterTime)
            } catch (exception: Exception) {
                Date()
            }
            AppLogger.log("MeterTag", "MeterMonth: $meterTime - date:${date.toLocaleString()}")
            return fromDate(date)
        }

        fun create(year: Int, month: Int): MeterMonth {
            return MeterMonth(
                monthText = "${year}年${month}月",
                year = year,
                month = month
            )
        }
    }

    fun compareMonth(month: Int): Int {
        return when {
            this.month == month -> 0
            this.month > month -> 1
            else -> -1
        }
    }

    /**
     * Year decides first, then month: 2024-01 against 2023-12 gives 1; results are only -1, 0 or
     * 1.
     */
    fun compareWith(meterMonth: MeterMonth): Int {
        return when {
            year == meterMonth.year -> compareMonth(meterMonth.month)
            year > meterMonth.year -> 1
            else -> -1
        }
    }

    fun nextMonth(): MeterMonth {
        return if (month < 12) {
            create(year, month + 1)
        } else {
            create(year + 1, 1)
        }
    }

    /**
     * January steps back to December of the prior year: 2024-01 gives 2023-12.
     */
    fun previousMonth(): MeterMonth {
        return when {
            month > 1 -> create(year, month - 1)
            year > 1900 -> create(year - 1, 12)
            else -> create(1900, 12)
        }
    }

    /**
     * Year 2024 and month 3 give 2024-03, or 2024/03 with split /.
     */
    fun format2(split: String = "-"): String {
        return String.format(Locale.CHINA, "%04d${split}%02d", year, month)
    }
}
