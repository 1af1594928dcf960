/*
 * Shows a bar of one or two bottom action buttons from a view binding inflated into this frame,
 * and keeps the bar hidden until buttons are supplied. setButton maps the first ButtonItem onto
 * btnCancel and the second onto btnConfirm. It wires each click through a debounced listener to
 * that item's action and styles each button through setButtonBg. setDefaultButton is a plain
 * text-and-callback path that shows the bar and leaves button colors and backgrounds as they are.
 * As a PickerMarker it also supplies a description and a demo view.
 */
package com.belberio.lib.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.core.CommonUtils
import app.menu.button.ButtonItem
import app.menu.button.PickerMarker
import app.resource.ResourceIds
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.lib_common.databinding.BottomOperationSmallButtonBinding
import display.DensityUtils
import ui.setDebouncedClickListener

/** 底部操作按钮 */
class BottomOperationSmallButton constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs), PickerMarker {

    /**
     * The binding is inflated and attached to this frame on first access, and init reads it, so
     * inflation happens during construction.
     */
    val viewBinding by lazy {
        BottomOperationSmallButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The bar starts hidden, so it stays invisible until setButton or setDefaultButton shows it.
     */
    init {
        viewBinding.root.isVisible = false
    }

    override fun desc(): String {
        return "卡片操作按钮"
    }

    /**
     * Builds a BottomOperationButton filled with two sample items: the first carries two icon ids
     * and the second carries none.
     */
    override fun demo(): View {
        return BottomOperationButton(Utils.getApp(), null).apply {
            setButton(
                listOf(
                    ButtonItem(
                        buttonName = "取消",
                        color = "#4D000000",
                        backgroundColor = "#E5E8EA",
                        indices = listOf(
                            ResourceIds.buttonIconLight,
                            ResourceIds.buttonIconDark
                        ),
                        action = {
                        }),
                    ButtonItem(
                        buttonName = "确定",
                        color = "#ffffff",
                        backgroundColor = "#2688FF",
                        action = {

                        })
                )
            )
        }
    }

    /**
     * Null or empty text is ignored, so the current confirm label is kept.
     */
    fun refreshConfirmText(text: String?) {
        if (!text.isNullOrEmpty()) {
            viewBinding.btnConfirm.text = text
        }
    }

    /**
     * Picks an outlined or a solid background with radius 8 and, for TextViews, an optional
     * leading icon.
     */
    private fun setButtonBg(
        backgroundColor: String,
        view: View,
        strokeColor: String?,
        button: ButtonItem,
    ) {
        // A white fill is drawn as a stroke outline instead. The outline uses strokeColor, or the
        // fallback color when strokeColor is null. The match ignores case, so "#FFFFFF" also
        // counts as white.
        if (backgroundColor.equals("#ffffff", ignoreCase = true)) {
            CommonUtils.setStrokeBackground(view, strokeColor ?: "#2688FF", 8)
        } else {
            CommonUtils.setSolidBackgroundColor(view, backgroundColor, 8)
        }
        if (view is TextView) {
            // When indices is present, entry 0 is used for white backgrounds and entry 1 for any
            // other, so non-white buttons need at least two entries.
            val indices = button.indices
            if (indices != null) {
                view.gravity = Gravity.START
                // 白色背景用第一个图标，否则用第二个
                val drawableId =
                    if (button.backgroundColor.equals("#FFFFFF", true)) indices.first() else indices[1]
                view.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0)
            } else {
                // With no icons the text is centered and any earlier drawable is cleared, since
                // the same views are restyled on each setButton call.
                view.gravity = Gravity.CENTER
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    /**
     * An empty list hides the bar. One item shows only btnCancel. Two or more items use the first
     * two and ignore the rest.
     */
    fun setButton(buttons: List<ButtonItem>) {
        viewBinding.root.isVisible = false
        if (buttons.isNotEmpty()) {
            viewBinding.root.isVisible = true
            // Confirm is hidden first and shown again only when a second item exists, so a
            // one-item list after a two-item one removes the old confirm button.
            viewBinding.btnConfirm.isVisible = false
            val first = buttons.first()
            viewBinding.btnCancel.text = first.buttonName
            // Color.parseColor throws IllegalArgumentException on a malformed color string.
            viewBinding.btnCancel.setTextColor(Color.parseColor(first.color))
            viewBinding.btnCancel.setDebouncedClickListener {
                first.action()
            }
            // subText is passed as the outline color, which only matters for white buttons.
            setButtonBg(
                backgroundColor = first.backgroundColor,
                view = viewBinding.btnCancel,
                strokeColor = first.subText,
                button = first
            )
        }
        if (buttons.size > 1) {
            viewBinding.btnConfirm.isVisible = true
            val second = buttons[1]
            viewBinding.btnConfirm.text = second.buttonName
            viewBinding.btnConfirm.setTextColor(Color.parseColor(second.color))
            viewBinding.btnConfirm.setDebouncedClickListener {
                second.action()
            }
            setButtonBg(
                backgroundColor = second.backgroundColor,
                view = viewBinding.btnConfirm,
                strokeColor = second.subText,
                button = second
            )
        }
        // Example: with [cancel, ok], btnCancel gets a 20dp end margin to separate it from
        // btnConfirm. With exactly one item the margin is 0. Any other size, including empty, gets
        // 20dp.
        viewBinding.btnCancel.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            if (buttons.size == 1) {
                marginEnd = 0
            } else {
                marginEnd = DensityUtils.dp2px(20f)
            }
        }
    }

    /**
     * Sets only texts and click handlers and shows the bar. btnConfirm visibility, text colors and
     * backgrounds keep whatever the layout or an earlier setButton left.
     */
    fun setDefaultButton(
        cancelText: String,
        cancelAction: () -> Unit,
        confirmText: String,
        confirmAction: () -> Unit,
    ) {
        viewBinding.root.isVisible = true
        viewBinding.btnCancel.text = cancelText
        viewBinding.btnConfirm.text = confirmText
        viewBinding.btnCancel.setDebouncedClickListener {
            cancelAction.invoke()
        }
        viewBinding.btnConfirm.setDebouncedClickListener {
            confirmAction.invoke()
        }

    }

}
