package app.util

import java.time.format.DateTimeFormatter

/**
 * The date-time forms of the booking-time cards: a slot reads "2024-05-01 09:30-10:00", its start
 * to the minute and its end as "-HH:mm".
 */
object DateFormats {
    val instance: DateFormats get() = this

    val minuteDateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
    val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    val offsetFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("-HH:mm")

    /** The pattern of a day, as the mibevex trade dates are written ("2024-05-01"). */
    const val dateFormat: String = "yyyy-MM-dd"
}
