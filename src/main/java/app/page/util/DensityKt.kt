/*
 * Converts dp to pixels with the system display density, using a scale of 1 when no metrics are
 * returned.
 */
package app.page.util

import android.content.res.Resources

fun dpToPx(dipValue: Float): Float {
   val scale: Float = Resources.getSystem().getDisplayMetrics()?.density ?: 1.0F;
   // The added 0.5 stays in the float result, so 10dp at density 2.75 gives 28.0.
   return dipValue * scale + 0.5F;
}

@JvmName("floatDpToPx")
fun Float.dpToPx(): Float = dpToPx(this)

fun dpToPx(dipValue: Int): Float = dpToPx(dipValue.toFloat())
