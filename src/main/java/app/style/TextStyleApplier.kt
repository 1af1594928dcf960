/*
 * Adds text rules to the view rules. The base class first sets background and size, then this
 * class sets font size, text colour from "foreground", and max lines. Each rule runs only when its
 * key is present in the map.
 */
package app.style

import android.widget.TextView
import app.util.value.NumberValue

open class TextStyleApplier(private val textView: TextView) : ViewStyleApplier(textView) {

    private fun applyFontSize(css: Map<String, Any>) {
        css[TextStyle.FONT_SIZE.styleKey]?.let { value ->
            val fontSize = NumberValue.of(value).toFloat(14f)
            textView.textSize = fontSize
        }
    }

    private fun applyTextColor(css: Map<String, Any>) {
        css[ColorStyle.FOREGROUND.styleKey]?.let { value ->
            val textColor = colorOf(value.toString())
            textView.setTextColor(textColor)
        }
    }

    private fun applyMaxLines(css: Map<String, Any>) {
        css[TextStyle.NUMBER_OF_LINES.styleKey]?.let {
            val maxLines = NumberValue.of(it).toInt(1)
            textView.maxLines = maxLines
        }
    }

    override fun applyCss(css: Map<String, Any>) {
        super.applyCss(css)
        applyFontSize(css)
        applyTextColor(css)
        applyMaxLines(css)
    }
}
