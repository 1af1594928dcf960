/*
 * Converts dp to px using the system display density, with Float and Int overloads.
 */
package app.util.value

import android.content.res.Resources

/**
 * dp 转 px，取不到屏幕密度时按 1 计算
 */
fun dpToPx(dipValue: Float): Float {
    val scale = Resources.getSystem().displayMetrics?.density ?: 1F
    // The added 0.5 rounds when the caller truncates: 10dp at density 2.75 gives 28.0.
    return dipValue * scale + 0.5f
}

@JvmName("floatDpToPx")
fun Float.dpToPx(): Float = dpToPx(this)

@JvmName("intDpToPx")
fun Int.dpToPx(): Float = dpToPx(toFloat())
