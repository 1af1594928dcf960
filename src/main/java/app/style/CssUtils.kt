/*
 * Applies a CSS-like map to a view, choosing TextStyleApplier for TextViews, and parses colour
 * strings for both appliers.
 */
package app.style

import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.page.PageLog

fun colorOf(colorString: String): Int {
    return parseColor(colorString)
}

fun View.applyCss(css: Map<String, Any>?) {
    val view = this
    css ?: return
    val applier = if (view is TextView) TextStyleApplier(view) else ViewStyleApplier(view)
    applier.applyCss(css)
}

private fun parseColor(colorString: String): Int {
    // Only strings of "#" plus 6 or 8 characters reach Color.parseColor; for example "red" is
    // logged and becomes black, and "#GGGGGG" fails parsing and also becomes black.
    return if ((colorString.length == 9 || colorString.length == 7) && colorString[0] == '#') {
        try {
            Color.parseColor(colorString)
        } catch (e: Exception) {
            Color.BLACK
        }
    } else {
        PageLog.error("colorString error: $colorString")
        Color.BLACK
    }
}
