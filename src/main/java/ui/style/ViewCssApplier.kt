package ui.style

import android.view.View
import android.view.ViewGroup
import app.page.util.NumberValue
import app.page.util.dpToPx

/**
 * Applies style-map entries to a plain View. The background color, decoration and size steps run
 * in that order, and subclasses override applyCss to add more steps after calling super.
 */
open class ViewCssApplier(protected val view: View) {
    open fun applyCss(css: Map<String, Any>) {
        applyBackgroundStyle(css)
        applyDecoration(css)
        applySize(css)
    }

    protected fun applyBackgroundColor(css: Map<String, Any>) {
        css[ColorTarget.BACKGROUND.styleKey]?.let {
            view.setBackgroundColor(parseColor(it.toString()))
        }
    }

    protected fun applyBackgroundStyle(css: Map<String, Any>) {
        applyBackgroundColor(css)
    }

    protected fun applyDecoration(css: Map<String, Any>) {

    }

    protected fun applySize(css: Map<String, Any>) {
        // A view with no layout params yet gets default ones only when a size key is present.
        if (view.layoutParams == null && css[SizeTarget.WIDTH.styleKey] == null && css[SizeTarget.HEIGHT.styleKey] == null) return
        (view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)).also {
            css[SizeTarget.WIDTH.styleKey]?.let { value ->
                NumberValue.wrap(value).intOrDefault(-1).takeIf { num ->
                    num >= 0
                }?.also { num -> it.width = dpToPx(num.toFloat()).toInt() }
            }
            css[SizeTarget.HEIGHT.styleKey]?.let { value ->
                NumberValue.wrap(value).intOrDefault(-1).takeIf { num ->
                    num >= 0
                }?.also { num -> it.height = dpToPx(num.toFloat()).toInt() }
            }
            // Assigning the params back attaches newly created ones and makes the view request a
            // new layout.
            view.layoutParams = it
        }
    }
}
