package gi

import java.util.Calendar

/** The calendar's year and its month counted from 0 (January is 0), as MeterMonth reads them. */
fun Calendar.year(): Int = get(Calendar.YEAR)

fun Calendar.monthIndex(): Int = get(Calendar.MONTH)
