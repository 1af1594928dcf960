/*
 * An EditText that shows a clear icon in its right slot while it has focus and holds text, and
 * empties itself when that icon is tapped. It listens to its own focus and text changes to toggle
 * the icon. onTouchEvent checks whether an ACTION_UP lands inside the right drawable area. Callers
 * also get a shake animation and a clear callback, and PickerMarker supplies a description and
 * demo.
 */
package com.belberio.lib.common.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.AppCompatEditText
import app.menu.button.PickerMarker
import app.resource.ResourceIds
import com.blankj.utilcode.util.Utils
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.appcompat.R

/**
 * context must be non-null; the !! throws NullPointerException otherwise.
 */
open class ClearEditText @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle,
) : AppCompatEditText(context!!, attrs, defStyleAttr), View.OnFocusChangeListener,
    TextWatcher, PickerMarker {

    /**
     * The icon placed in the right slot: either the right drawable given in XML or the default
     * clear resource.
     */
    private var clearDrawable: Drawable? = null
    /**
     * This flag mirrors focus, so onTextChanged only shows the icon while the field is being
     * edited.
     */
    private var hasFocus: Boolean = false
    private var onClearClickListener: (() -> Unit)? = null

    init {
        init()
    }

    private fun init() {
        // compoundDrawables is ordered left, top, right, bottom, so index 2 is the right slot.
        clearDrawable = compoundDrawables[2]
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, ResourceIds.iconClear)
        }
        // setCompoundDrawables draws nothing without bounds, so the intrinsic size is applied
        // here.
        clearDrawable?.setBounds(0, 0, clearDrawable!!.intrinsicWidth, clearDrawable!!.intrinsicHeight)
        // The icon starts hidden because the field has no focus yet.
        setClearIconVisible(false)
        // Registering itself as the focus listener means a later external setOnFocusChangeListener
        // would replace it and stop the icon toggling.
        onFocusChangeListener = this
        addTextChangedListener(this)
    }

    override fun desc(): String {
        return "带清除按钮的EditTextView(常用于搜索页)："
    }

    override fun demo(): View {
        return ClearEditText(Utils.getApp()).apply {
            background = AppCompatResources.getDrawable(Utils.getApp(), ResourceIds.bgSearchBox)
            hint = "搜索人员名称/手机号"
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        this.hasFocus = hasFocus
        if (hasFocus) {
            setClearIconVisible(text!!.isNotEmpty())
        } else {
            setClearIconVisible(false)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        if (hasFocus) {
            // Each change while focused reloads the default icon, replacing any XML-given drawable
            // taken in init.
            clearDrawable = ContextCompat.getDrawable(context, ResourceIds.iconClear)
            clearDrawable?.setBounds(
                0,
                0,
                clearDrawable!!.intrinsicWidth,
                clearDrawable!!.intrinsicHeight
            )
            setClearIconVisible(text.isNotEmpty())
        }
    }

    override fun afterTextChanged(s: Editable) {}

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        if (event.action == MotionEvent.ACTION_UP) {
            val compoundDrawables = compoundDrawables
            val rightDrawable = compoundDrawables[2]
            if (rightDrawable != null) {
                // The hit zone runs from where the right drawable begins to where the plain right
                // padding starts. Example: width 300, totalPaddingRight 60 and paddingRight 12
                // give 240 < x < 288.
                val isInnerWidth = x > width - totalPaddingRight && x < width - paddingRight
                if (isInnerWidth) {
                    // Clearing fires onTextChanged, which hides the icon while the field is
                    // focused.
                    this.setText("")
                    onClearClickListener?.invoke()
                }
            }
        }
        // The event is still passed to the superclass even after a clear.
        return super.onTouchEvent(event)
    }

    /**
     * The other three drawables are kept and only the right slot is swapped.
     */
    fun setClearIconVisible(visible: Boolean) {
        val right = if (visible) clearDrawable else null
        setCompoundDrawables(
            compoundDrawables[0],
            compoundDrawables[1],
            right,
            compoundDrawables[3]
        )
    }

    fun setShakeAnimation() {
        this.animation = shakeAnimation(5)
    }

    /**
     * CycleInterpolator(5) swings the 10px horizontal translation back and forth five times over
     * 1000 ms.
     */
    private fun shakeAnimation(counts: Int): Animation {
        val translateAnimation: Animation = TranslateAnimation(0f, 10f, 0f, 0f)
        translateAnimation.interpolator = CycleInterpolator(counts.toFloat())
        translateAnimation.duration = 1000
        return translateAnimation
    }

    /**
     * The listener runs only after a tap on the icon clears the field, not after other text
     * clears.
     */
    fun setClearListener(listener: () -> Unit) {
        onClearClickListener = listener
    }
}
