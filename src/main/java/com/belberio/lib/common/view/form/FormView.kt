/*
 * Base for form rows whose subclasses supply the title and optional-marker TextViews. The shared
 * properties write into those views and read back from them.
 */
package com.belberio.lib.common.view.form

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import resource.Content

abstract class FormView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    abstract fun formOptionalView(): TextView?

    abstract fun formTitleView(): TextView?

    var formOptional: CharSequence? = null
        set(value) {
            field = value
            // Null or empty text hides the marker, while "*" shows it.
            formOptionalView()?.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
            formOptionalView()?.text = value
        }
        get() = formOptionalView()?.text

    var formTitle: CharSequence? = null
        set(value) {
            field = value
            formTitleView()?.text = value
        }
        get() = formTitleView()?.text

    var showTitle: Boolean = true
        set(value) {
            field = value
            formTitleView()?.visibility = if (value) VISIBLE else GONE
            // Setting true makes the marker visible even when its text is empty.
            formOptionalView()?.visibility = if (value) VISIBLE else GONE
        }

    /**
     * Never called in this class; a subclass must call it once its views exist, as FormSelectView
     * does in init.
     */
    open fun recycleInitValues(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, Content.FormView).apply {
            getString(Content.FormView_formTitle)?.let { formTitle = it }
            getString(Content.FormView_formOptional)?.let { formOptional = it }
            recycle()
        }
    }
}
