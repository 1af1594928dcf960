/*
 * Formats a date snapshot as a year-month string using the default locale.
 */
package sales.card

import date.DateSnapshot
import java.text.SimpleDateFormat

fun DateSnapshot.formatYearMonth(): String {
    return SimpleDateFormat("yyyy-MM").format(this.toCalendar().time)
}
