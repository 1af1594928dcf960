/*
 * A FrameLayout that inflates a data-bound layout and implements Checkable by keeping the checked
 * state in the binding's highlight variable. Text, count and arrow icon are pushed into that
 * binding. The content's gravity is set on the root's layout params.
 */
package com.belberio.lib.common.filter.popup

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.FrameLayout
import app.resource.Content
import com.belberio.cpms.lib_common.databinding.NodeCheckedTextViewBinding
import androidx.lifecycle.ViewTreeLifecycleOwner

class NodeCheckedTextView : FrameLayout, Checkable {

    /**
     * Inflating with attachToParent true adds the layout as this view's child. The first access is
     * in the constructor, so the child exists before onFinishInflate runs.
     */
    private val binding: Lazy<NodeCheckedTextViewBinding> = lazy {
        NodeCheckedTextViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val viewBinding get() = binding.value

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) {
        // ViewTreeLifecycleOwner.get can return null when no owner is set on this view or its
        // ancestors.
        viewBinding.lifecycleOwner = ViewTreeLifecycleOwner.get(this)
        applyAttributes(attributes)
    }

    fun applyAttributes(attributes: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attributes, Content.NodeCheckedTextView)
        ta.getDrawable(Content.NodeCheckedTextView_arrowIcon)?.let {
            viewBinding.ivArrow.setImageDrawable(it)
        }
        // Recycling returns the TypedArray to its pool, so it must come after every read.
        ta.recycle()
    }

    /**
     * A null highlight counts as unchecked.
     */
    override fun isChecked(): Boolean = viewBinding.highlight ?: false

    /**
     * The cast relies on the root being inflated into this FrameLayout, which gives it
     * FrameLayout.LayoutParams.
     */
    private val params get() = viewBinding.root.layoutParams as FrameLayout.LayoutParams

    override fun onFinishInflate() {
        super.onFinishInflate()
        // 内容默认靠右并垂直居中
        val rootParams = params
        // This overrides any gravity from the layout XML; setGravity can change it later.
        rootParams.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        viewBinding.root.layoutParams = rootParams
    }

    fun setArrowIcon(icon: Drawable) {
        viewBinding.ivArrow.setImageDrawable(icon)
    }

    override fun setChecked(checked: Boolean) {
        viewBinding.highlight = checked
    }

    fun setCount(count: Int) {
        viewBinding.count = count
    }

    fun setGravity(gravity: Int) {
        val rootParams = params
        rootParams.gravity = gravity
        // Reassigning the params, rather than only mutating them, makes the view lay out again.
        viewBinding.root.layoutParams = rootParams
    }

    fun setText(id: Int) {
        viewBinding.text = resources.getString(id)
    }

    fun setText(text: String?) {
        viewBinding.text = text
    }

    override fun toggle() {
        // With a null highlight, toggle sets it to true.
        viewBinding.highlight = !isChecked
    }
}
