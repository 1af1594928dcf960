/*
 * Styled-attribute reads that call a fallback lambda when the attribute is missing or unusable.
 */
package app.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import androidx.annotation.StyleableRes
import androidx.core.content.res.ResourcesCompat

fun TypedArray.color(
    @StyleableRes index: Int,
    fallback: () -> Int
): Int {
    val color = getColor(index, 0)
    // Transparent (0) and unset values both go to fallback.
    return if (color == 0) fallback() else color
}

@SuppressLint("RestrictedApi")
fun TypedArray.font(
    context: Context,
    @StyleableRes index: Int,
    fallback: () -> Typeface
): Typeface {
    val resId = getResourceId(index, 0)

    // A resource id of 0 means the attribute is unset or isn't a resource reference.
    if (resId == 0) return fallback()

    // getFont may return null when the font can't be loaded, so fallback covers that case too.
    return ResourcesCompat.getFont(context, resId)
        ?: fallback()
}
