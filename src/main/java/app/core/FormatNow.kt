package app.core

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The current time in the given pattern, e.g. "yyyy/MM/dd HH:mm" for a draft's date. */
fun formatNow(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date())
