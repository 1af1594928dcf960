/*
 * A frame holding an error text, a warning divider and a normal divider. Each divider's visibility
 * depends on whether an error is currently shown and on its own enable flag. setErrorText records
 * the error state and updates all three views, and the flag setters consult that recorded state so
 * that toggling a flag later stays consistent with it.
 */
package com.belberio.lib.common.view.form

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.belberio.cpms.lib_common.databinding.ViewLayoutFormTextErrorDividerBinding
import form.FormTextErrorConfig
import resource.Content
import app.resource.LayoutIds

class FormTextErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val viewBinding: ViewLayoutFormTextErrorDividerBinding

    var needWarningDivider = true
        set(value) {
            field = value
            // Turning the flag on shows the warning divider only while an error is shown;
            // otherwise its visibility stays as it is until the next setErrorText.
            if (value) {
                if (showError) viewBinding.errorDividerWaring.visibility = VISIBLE
            } else {
                viewBinding.errorDividerWaring.visibility = GONE
            }
        }

    var needNormalDivider = true
        set(value) {
            field = value
            if (value) {
                if (!showError) viewBinding.errorDividerNormal.visibility = VISIBLE
            } else {
                viewBinding.errorDividerNormal.visibility = GONE
            }
        }

    private var showError: Boolean = false

    init {
        val view = View.inflate(context, LayoutIds.view_layout_form_text_error_divider, null)
        viewBinding = ViewLayoutFormTextErrorDividerBinding.bind(view)
        addView(viewBinding.root)

        readAttributes(attrs)
    }

    fun bindModel(model: FormTextErrorConfig) {
        this.needNormalDivider = model.showInnerNormalDivider
        this.needWarningDivider = model.showInnerWarningDivider
    }

    fun setRootHidden(isHidden: Boolean) {
        // Hides only the inflated content; this FrameLayout keeps its own visibility.
        viewBinding.root.visibility = if (isHidden) GONE else VISIBLE
    }

    private fun readAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, Content.FormTextErrorView).recycle()
    }

    fun setErrorText(text: String?, showErrorText: Boolean) {
        // Stored first so later changes to the divider flags see the current state. For example,
        // setErrorText("x", true) with both flags on shows the text and the warning divider and
        // hides the normal one.
        this.showError = showErrorText

        viewBinding.errorText.visibility = if (showErrorText) VISIBLE else GONE
        viewBinding.errorText.text = text

        if (needWarningDivider) viewBinding.errorDividerWaring.visibility =
            if (showErrorText) VISIBLE else GONE

        // When an error is shown the normal divider is hidden.
        viewBinding.errorDividerNormal.visibility =
            if (!showErrorText && needNormalDivider) VISIBLE else GONE
    }
}
