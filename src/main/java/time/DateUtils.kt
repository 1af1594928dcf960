package time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A date as text in a given pattern, as the mibevex pages label their days. */
object DateUtils {
    fun formatDate(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    fun format(date: Date, pattern: String): String = formatDate(date, pattern)
}
