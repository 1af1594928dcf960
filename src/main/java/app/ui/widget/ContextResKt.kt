/*
 * Resource and theme lookups on Context: a float read straight from a resource value, and a theme
 * attribute colour with an optional fallback.
 */
package app.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.core.content.res.use

/**
 * 获取小数类型（float）资源
 */
@SuppressLint("ResourceType")
fun Context.getFloat(@DimenRes dimen: Int): Float {
    val value = TypedValue()
    // Passing true resolves references, so an alias resource still yields the final float.
    resources.getValue(dimen, value, true)
    return value.float
}

fun Context.resolveColor(
    @AttrRes res: Int,
    default: (() -> Int)? = null
): Int {
    theme.obtainStyledAttributes(intArrayOf(res)).use { typedArray ->
        val color = typedArray.getColor(0, 0)

        // A resolved colour of 0 (transparent) can't be told apart from an unset attribute, so
        // both cases use default when one is given.
        return if (color == 0 && default != null) default() else color
    }
}
