/*
 * Applies the view-level part of a CSS map in a fixed order: background colour, then the reserved
 * hook, then fixed width and height. applyCss is open so TextStyleApplier can run these steps
 * first and then add its text rules. Keys absent from the map leave the view untouched.
 */
package app.style

import android.view.View
import android.view.ViewGroup
import app.util.value.NumberValue
import app.util.value.dpToPx

open class ViewStyleApplier(private val view: View) {

    private fun applyBackgroundColor(css: Map<String, Any>) {
        css[ColorStyle.BACKGROUND.styleKey]?.let { value ->
            val bgColor = colorOf(value.toString())
            view.setBackgroundColor(bgColor)
        }
    }

    private fun applySize(css: Map<String, Any>) {
        // A view with no layout params yet gets default ones only when a size key is present.
        val layoutParams = view.layoutParams
            ?: if (css[SizeStyle.WIDTH.styleKey] == null && css[SizeStyle.HEIGHT.styleKey] == null) return
            else ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        css[SizeStyle.WIDTH.styleKey]?.let {
            val width = NumberValue.of(it).toInt(-1)
            // The -1 default of toInt means negative or unreadable sizes are skipped and the
            // current value is kept; for example, fixedWidth 100 becomes 100dp in pixels.
            if (width >= 0) {
                layoutParams.width = width.dpToPx().toInt()
            }
        }
        css[SizeStyle.HEIGHT.styleKey]?.let {
            val height = NumberValue.of(it).toInt(-1)
            if (height >= 0) {
                layoutParams.height = height.dpToPx().toInt()
            }
        }
        // Setting layoutParams back makes the view apply the change, and attaches the new params
        // when the view had none.
        view.layoutParams = layoutParams
    }

    private fun applyCommonStyles(css: Map<String, Any>) {
        applyBackgroundColor(css)
    }

    open fun applyCss(css: Map<String, Any>) {
        applyCommonStyles(css)
        applyReserved(css)
        applySize(css)
    }

    private fun applyReserved(css: Map<String, Any>) {
    }
}
