package app.date

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** A calendar day as the compare requests and their date-range headers write it: yyyy-MM-dd. */
object CalendarFields {
    fun format(calendar: Calendar): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.time)
}
