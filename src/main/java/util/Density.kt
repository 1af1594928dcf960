package util

/** The page engine's dp conversion (app.page.util.dpToPx), under the name its callers here import; `15f.dpToPx` reads it as a property. */
fun dpToPx(dipValue: Float): Float = app.page.util.dpToPx(dipValue)

val Float.dpToPx: Float get() = dpToPx(this)
