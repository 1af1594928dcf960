package time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A date as text in a given pattern, as the mibevex pages label their days. */
object DateUtils {
    fun formatDate(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** An unparsed date gives empty text. */
    fun format(date: Date?, pattern: String): String = date?.let { formatDate(it, pattern) } ?: ""

    /** The date that [text] names in [pattern], or null when it doesn't parse. */
    fun parse(text: String, pattern: String): Date? = runCatching { SimpleDateFormat(pattern, Locale.getDefault()).parse(text) }.getOrNull()
}
