/*
 * Extends the view styling with text settings. It first applies the base background and size, then
 * font size, foreground color and max lines, each only when its key is present.
 */
package ui.style

import android.widget.TextView
import app.page.util.NumberValue

open class TextViewCssApplier(private val textView: TextView) : ViewCssApplier(textView) {
    override fun applyCss(css: Map<String, Any>) {
        super.applyCss(css)
        applyFontSize(css)
        applyTextColor(css)
        applyMaxLines(css)
    }

    private fun applyFontSize(css: Map<String, Any>) {
        css[TextStyleKey.FONT_SIZE.styleKey]?.let { value ->
            textView.textSize = NumberValue.wrap(value).floatOrDefault(14F)
        }
    }

    private fun applyTextColor(css: Map<String, Any>) {
        css[ColorTarget.FOREGROUND.styleKey]?.let {
            textView.setTextColor(parseColor(it.toString()))
        }
    }

    private fun applyMaxLines(css: Map<String, Any>) {
        css[TextStyleKey.NUMBER_OF_LINES.styleKey]?.let { value ->
            textView.maxLines = NumberValue.wrap(value).intOrDefault(1)
        }
    }
}
