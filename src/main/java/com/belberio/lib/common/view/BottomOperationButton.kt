/*
 * Provides a bottom bar view with two fixed buttons and a container for rows of any number of
 * buttons, kept hidden until a setter supplies buttons. setButton fills the fixed pair from the
 * first two ButtonItems. setButtonList rebuilds the container with equal-width TextViews.
 * setDefaultButton only sets texts and click actions. Both setButton and setButtonList style each
 * button through setButtonBg, which picks an outline or a solid fill and an optional start icon
 * from the item's indices.
 */
package com.belberio.lib.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import click.setDebouncedClickListener
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.lib_common.databinding.BottomOperationButtonBinding
import app.menu.button.ButtonItem
import app.menu.button.PickerMarker
import app.core.setSolidBackgroundColor
import app.core.setStrokeBackground
import app.resource.ResourceIds
import util.DimenUtils as DimenUtil

/**
 * 底部操作按钮组件，可以支持左右按钮或者列表按钮
 */
class BottomOperationButton constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), PickerMarker {
    /**
     * Both colors are compared or used as strings, because ButtonItem carries colors as hex
     * strings.
     */
    companion object {
        // 白色背景按钮的默认描边色
        const val DEFAULT_CONFIRM_COLOR = "#5762EA"
        const val WHITE_COLOR = "#FFFFFF"
    }
    /**
     * Computed once on first use; it supplies setGroupPadding's default arguments, so a call with
     * no arguments gives 20dp on every side.
     */
    private val dp20 by lazy {
        DimenUtil.dp2px(20f)
    }

    /**
     * Assigned in initView during init, so it is set before any public method can run.
     */
    lateinit var viewBinding: BottomOperationButtonBinding

    init {
        initView()
    }

    /**
     * 设置按钮组的内边距
     */
    fun setGroupPadding(
        left: Int = dp20,
        top: Int = dp20,
        right: Int = dp20,
        bottom: Int = dp20,
    ) {
        viewBinding.btnGroup.setPadding(left, top, right, bottom)
    }

    private fun initView() {
        // Inflated and attached to this FrameLayout in one step.
        viewBinding =
            BottomOperationButtonBinding.inflate(LayoutInflater.from(context), this, true)
        // Hidden until a setter provides at least one button.
        viewBinding.root.isVisible = false
    }

    private fun createButtonView(
        item: ButtonItem
    ): TextView {
        // Color.parseColor throws IllegalArgumentException on a malformed item.color, so color
        // strings must be valid.
        val button = TextView(context)
        button.text = item.buttonName
        button.setTextColor(Color.parseColor(item.color))
        button.setDebouncedClickListener {
            item.action()
        }
        setButtonBg(
            backgroundColor = item.backgroundColor,
            view = button,
            strokeColor = item.subText,
            buttonItem = item
        )
        button.gravity = Gravity.CENTER
        button.textSize = 16f
        return button
    }


    /**
     * 设置按钮，可以动态添加多个按钮
     */
    fun setButtonList(buttons: List<ButtonItem>) {
        // Hiding and clearing first lets repeated calls replace the old buttons, and an empty list
        // leaves the bar hidden.
        viewBinding.root.isVisible = false
        viewBinding.btnContainer.removeAllViews()
        if (buttons.isNotEmpty()) {
            viewBinding.root.isVisible = true
            for ((index, data) in buttons.withIndex()) {
                val buttonView = createButtonView(data)
                // Width 0 with weight 1 splits the row evenly: three buttons each get a third of
                // the width left after two 16dp gaps.
                val layoutParams = LinearLayout.LayoutParams(
                    0,
                    DimenUtil.dp2px(45f),
                    1f
                )
                // Only the last button has no end margin, so the row has no trailing gap.
                if (index < buttons.size - 1) {
                    layoutParams.marginEnd = DimenUtil.dp2px(16f)
                }
                viewBinding.btnContainer.addView(buttonView, layoutParams)
            }
        }
    }

    /**
     * 刷新确认按钮文案
     */
    fun refreshConfirmText(text: String?) {
        // Null or empty text is ignored and the current label stays.
        if (text.isNullOrEmpty()) return
        viewBinding.btnConfirm.text = text
    }

    /**
     * 设置按钮，按照[buttons]的顺序进行设置，可以使用[WHITE_COLOR]设置背景色为白色
     */
    fun setButton(buttons: List<ButtonItem>) {
        viewBinding.root.isVisible = false
        if (buttons.isNotEmpty()) {
            viewBinding.root.isVisible = true
            // Confirm starts gone and appears only when a second item exists; items after the
            // second are ignored.
            viewBinding.btnConfirm.visibility = View.GONE
            val item = buttons.first()
            viewBinding.btnCancel.text = item.buttonName
            viewBinding.btnCancel.setTextColor(Color.parseColor(item.color))
            viewBinding.btnCancel.setDebouncedClickListener {
                item.action()
            }
            setButtonBg(
                backgroundColor = item.backgroundColor,
                view = viewBinding.btnCancel,
                strokeColor = item.subText,
                buttonItem = item
            )
        }
        if (buttons.size > 1) {
            viewBinding.btnConfirm.visibility = View.VISIBLE
            val item = buttons[1]
            viewBinding.btnConfirm.text = item.buttonName
            viewBinding.btnConfirm.setTextColor(Color.parseColor(item.color))
            viewBinding.btnConfirm.setDebouncedClickListener {
                item.action()
            }
            setButtonBg(
                backgroundColor = item.backgroundColor,
                view = viewBinding.btnConfirm,
                strokeColor = item.subText,
                buttonItem = item
            )
        }
        // This code runs even for an empty list, where it sets the 20dp margin on the hidden bar.
        val layoutParams =
            viewBinding.btnCancel.layoutParams as LinearLayout.LayoutParams
        // A single button gets no end margin so it fills the row; with two buttons, cancel keeps a
        // 20dp gap before confirm.
        if (buttons.size == 1) {
            layoutParams.marginEnd = 0
        } else {
            // 重置间距
            layoutParams.marginEnd = DimenUtil.dp2px(20f)
        }
        viewBinding.btnCancel.layoutParams = layoutParams
    }

    /**
     * 设置按钮背景色，背景为[WHITE_COLOR]时使用[strokeColor]描边
     */
    private fun setButtonBg(
        backgroundColor: String,
        view: View,
        strokeColor: String?,
        buttonItem: ButtonItem
    ) {
        // Matching ignores case, so "#ffffff" counts as white and gets an outline in strokeColor
        // or DEFAULT_CONFIRM_COLOR. An empty backgroundColor leaves the view's current background
        // unchanged.
        if (backgroundColor.equals(WHITE_COLOR, ignoreCase = true)) {
            view.setStrokeBackground(
                strokeColor ?: DEFAULT_CONFIRM_COLOR,
                8
            )
        } else if (backgroundColor.isNotEmpty()) {
            view.setSolidBackgroundColor(backgroundColor, 8)
        }
        if (view is TextView) {
            val drawable = buttonItem.indices
            // With no icons, the text is centered and old compound drawables are cleared, so
            // reused fixed buttons lose an earlier icon.
            if (drawable.isNullOrEmpty()) {
                view.gravity = Gravity.CENTER
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                view.gravity = Gravity.START
                // A non-white background with two or more icons uses indices[1], otherwise
                // indices[0]; for example, demo's "#E5E8EA" item gets its second icon.
                view.setCompoundDrawablesWithIntrinsicBounds(
                    if (!backgroundColor.equals(WHITE_COLOR, ignoreCase = true)
                        && drawable.size != 1
                    ) drawable[1] else drawable.first(), 0, 0, 0
                )
            }
        }
    }

    /**
     * 设置默认按钮，即只有取消和确定按钮
     */
    fun setDefaultButton(
        cancelText: String,
        cancelAction: () -> Unit,
        confirmText: String,
        confirmAction: () -> Unit
    ) {
        // Shows the bar but changes no colors, backgrounds or confirm visibility, so a confirm
        // hidden by an earlier setButton stays gone.
        viewBinding.root.isVisible = true
        viewBinding.btnCancel.text = cancelText
        viewBinding.btnConfirm.text = confirmText
        viewBinding.btnCancel.setDebouncedClickListener {
            cancelAction()
        }
        viewBinding.btnConfirm.setDebouncedClickListener {
            confirmAction()
        }
    }

    override fun demo(): View {
        val context = Utils.getApp()
        val button = BottomOperationButton(context, null)
        val button1 = ButtonItem(
            buttonName = "取消",
            backgroundColor = "#E5E8EA",
            color = "#4D000000",
            action = {
            },
            indices = listOf(ResourceIds.iconOnWhite, ResourceIds.iconOnColor)
        )
        val buttonItem2 = ButtonItem(
            buttonName = "确定",
            backgroundColor = "#5762EA",
            color = "#FFFFFF",
            action = {
            }
        )
        // Two items make both fixed buttons visible with the 20dp gap, and the first one shows an
        // icon.
        button.setButton(buttons = listOf(button1, buttonItem2))
        return button
    }

    override fun desc(): String {
        return "底部操作按钮"
    }

}
