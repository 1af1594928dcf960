/*
 * Colour helpers on packed ARGB ints: a luminance-based darkness test and an alpha replacement.
 */
package app.ui.widget

import android.graphics.Color

fun Int.isDark(threshold: Double = 0.5): Boolean {
    if (this == Color.TRANSPARENT) return false
    // Weighted RGB luminance is scaled to 0–1 and inverted, so pure red gives 1 − 0.299 = 0.701
    // and counts as dark at the default threshold.
    val darkness: Double =
        1 - (0.299 * Color.red(this) + 0.587 * Color.green(this) + 0.114 * Color.blue(this)) /
                255
    return darkness >= threshold
}

fun Int.withAlpha(alpha: Float): Int {
    // Alpha 0.5 gives 127 because toInt truncates.
    val argb = (255 * alpha).toInt()
    return Color.argb(argb, Color.red(this), Color.green(this), Color.blue(this))
}
