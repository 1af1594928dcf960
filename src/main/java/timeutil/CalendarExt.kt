/*
 * Reads a Calendar's year and its zero-based month as plain ints.
 */
package timeutil

import java.util.Calendar

fun Calendar.getYear(): Int = get(Calendar.YEAR)

/** Zero-based, as Calendar.MONTH. */
fun Calendar.getMonth(): Int = get(Calendar.MONTH)
