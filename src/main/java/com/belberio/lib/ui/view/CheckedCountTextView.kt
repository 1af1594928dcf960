/*
 * Shows a title, a checkbox and an optional count as one checkable row. The binding is inflated on
 * first access, so any setter builds the children. setChecked copies the single stored flag to
 * both checkbox and title, and setCount hides the count view when there is nothing to show.
 */
package com.belberio.lib.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.LinearLayout
import com.belberio.lib.ui.databinding.BaseUiLayoutStatusCountTextViewBinding

class CheckedCountTextView : LinearLayout, Checkable {
    private var checked = false
    /**
     * Because this is passed with attach set to true, the inflated children are added to this
     * layout.
     */
    private var viewBindingLazy: Lazy<BaseUiLayoutStatusCountTextViewBinding>

    private val viewBinding: BaseUiLayoutStatusCountTextViewBinding
        get() = viewBindingLazy.value


    constructor(context: Context) : super(context) {
        this.viewBindingLazy = lazy {
            BaseUiLayoutStatusCountTextViewBinding.inflate(
                LayoutInflater.from(this.context),
                this, true
            )
        }
    }

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        viewBinding.checkbox.isChecked = this.checked
        viewBinding.title.isChecked = this.checked
    }

    fun setText(changedResId: Int) {
        viewBinding.title.setText(changedResId)
    }

    fun setText(changedCharSequence: CharSequence?) {
        viewBinding.title.text = changedCharSequence
    }

    override fun toggle() {
        setChecked(checked.not())
    }

    fun setCount(count: String?) {
        // Null or empty hides the count; for example, "5" shows 5.
        count.takeIf { (it?.length ?: 0) > 0 }?.let {
            viewBinding.count.visibility = VISIBLE
            viewBinding.count.text = it
        } ?: let {
            viewBinding.count.visibility = GONE
        }
    }

    companion object
}
