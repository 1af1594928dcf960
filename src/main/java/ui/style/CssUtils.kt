/*
 * Entry points for styling views from loosely typed maps. The View and TextView extensions do
 * nothing when the map is null and otherwise hand it to the matching applier. Color strings
 * resolve to black when they are invalid.
 */
package ui.style

import android.graphics.Color
import android.view.View
import android.widget.TextView
import page.context.LogRouter

fun parseColor(colorString: String): Int {
    return parseColorOrDefault(colorString)
}

fun View.applyViewCss(map: Map<String, Any?>?) {
    map?.let { ViewCssApplier(this).applyCss(it as Map<String, Any>) }
}

fun TextView.applyTextViewCss(map: Map<String, Any?>?) {
    map?.let { TextViewCssApplier(this).applyCss(it as Map<String, Any>) }
}

fun parseColorOrDefault(colorString: String): Int {
    // Only "#" followed by 6 or 8 characters reaches Color.parseColor, as in "#FF0000" or
    // "#80FF0000". "red" is logged and gives black, and "#GGGGGG" fails to parse and also gives
    // black, without a log.
    return if ((9 == colorString.length || 7 == colorString.length) && colorString[0] == '#') {
        try {
            Color.parseColor(colorString)
        } catch (e: Exception) {
            Color.BLACK
        }
    } else {
        LogRouter.log("colorString error: $colorString")
        Color.BLACK
    }
}
