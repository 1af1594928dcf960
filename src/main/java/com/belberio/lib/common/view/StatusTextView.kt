/*
 * A checkable filter label made of a title, a checkbox and a count badge, inflated from a layout
 * and styled from XML attributes when it is built. The checked state lives in one field, and
 * setChecked pushes it to the checkbox, the title and the badge together; toggle also goes through
 * setChecked. setCount decides whether the badge shows and how it reads. setSelectedState builds
 * both the title and the badge from a list of chosen items by calling setCount.
 */
package com.belberio.lib.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.lib_common.databinding.LayoutStatusTextViewBinding
import androidx.core.content.ContextCompat
import form2.SingleCheckItem
import app.resource.LayoutIds
import app.resource.ResourceIds
import resource.StyleableIds
import app.menu.button.PickerMarker

class StatusTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Checkable, PickerMarker {

    private val viewBinding =
        LayoutStatusTextViewBinding.bind(
            View.inflate(context, LayoutIds.statusTextViewLayout, this)
        )

    private var checked = false

    private var text: String? = null

    init {
        val array = context.obtainStyledAttributes(attrs, StyleableIds.statusTextViewAttrs)
        array.getResourceId(StyleableIds.checkboxButtonDrawable, ResourceIds.defaultCheckboxButton)
            .let { viewBinding.checkbox.buttonDrawable = ContextCompat.getDrawable(context, it) }

        // The cast requires the checkbox to sit inside a LinearLayout in the inflated layout. The
        // integer attribute is used as a margin in pixels and defaults to 0.
        viewBinding.checkbox.layoutParams = (viewBinding.checkbox.layoutParams as LinearLayout.LayoutParams).apply {
            marginStart = array.getInteger(StyleableIds.checkboxMarginStart, 0)
        }

        array.getResourceId(StyleableIds.countBackground, ResourceIds.defaultCountBackground).let {
            viewBinding.textCount.background = ContextCompat.getDrawable(context, it)
        }
        // The text color changes only when the attribute is present; otherwise the layout's own
        // color stays.
        array.getColorStateList(StyleableIds.countTextColor)
            ?.let { viewBinding.textCount.setTextColor(it) }

        array.getString(0).let {
            text = it
            viewBinding.textTitle.text = text
        }
        array.recycle()
    }

    override fun demo(): View {
        // Builds a separate sample instance from the application context and leaves this view
        // untouched.
        val statusTextView = StatusTextView(Utils.getApp())
        statusTextView.setText("全部")
        statusTextView.setCount(10)
        statusTextView.toggle()
        return statusTextView
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun toggle() {
        // Goes through setChecked so the child views stay in step with the stored flag.
        isChecked = !isChecked
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        viewBinding.checkbox.isChecked = checked
        viewBinding.textTitle.setChecked(checked)
        viewBinding.textCount.setChecked(checked)
    }

    fun setText(string: String?) {
        viewBinding.textTitle.text = string
    }

    fun setText(int: Int) {
        viewBinding.textTitle.setText(int)
    }

    fun setCount(num: Int?) {
        // A null, zero or negative count hides the badge. A count from 1 to 99 shows the number,
        // and anything larger, e.g. 150, shows the capped text.
        num?.takeIf { it > 0 }?.let {
            viewBinding.textCount.visibility = View.VISIBLE
            viewBinding.textCount.text = if (it > 99) "99+" else it.toString()
        } ?: run {
            viewBinding.textCount.visibility = View.GONE
        }
    }

    /**
     * 设置状态
     * @param selectedItems 选中项
     */
    fun setSelectedState(selectedItems: List<SingleCheckItem>?) {
        // No selection hides the badge and restores the fixed default title. One item hides the
        // badge and shows that item's title. Two or more items show all titles joined and a badge
        // with the count, e.g. three items give a badge of 3.
        if (selectedItems.isNullOrEmpty()) {
            setCount(null)
            viewBinding.textTitle.text = "全部"
        } else {
            if (selectedItems.size > 1) {
                setCount(selectedItems.size)
            } else {
                setCount(null)
            }
            // The empty path does not undo this width cap, so it stays once a selection has been
            // shown.
            viewBinding.textTitle.maxEms = 5
            viewBinding.textTitle.text = selectedItems.map { it.title }.joinToString("、")
        }
    }

    override fun desc(): String {
        return "支持状态数字显示"
    }
}
