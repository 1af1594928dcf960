package timeutil

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date as text in the given pattern, e.g. `date formatTime "yyyy年"`. */
infix fun Date.formatTime(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)
