/*
 * Builds and shows a one-button dialog with an optional title and a content line, and also offers
 * a demo entry through PickerMarker. The three-argument show passes blank tips to the
 * four-argument one. That method inflates the layout, fills the title and content, and pushes the
 * content and divider down when there is no title. It then shows the dialog, puts the inflated
 * view in as the window content, and wires the confirm button to dismiss the dialog before running
 * positiveAction.
 */
package com.belberio.lib.common.view

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.CommonUtils
import app.menu.button.PickerMarker
import app.resource.LayoutIds
import app.resource.ResIds
import com.blankj.utilcode.util.Utils
import dimen.DimenUtils
import ui.click.setDebouncedClickListener

/**
 * 单按钮确认弹窗
 */
class ConfirmSingleDialog : PickerMarker {

    override fun demo(): View {
        return TextView(Utils.getApp()).apply {
            text = "点击展示弹框"
            setDebouncedClickListener {
                // Nothing is shown when no current activity is returned; the demo passes a no-op
                // action.
                CommonUtils.getCurrentActivity()?.let { show(activity = it, title = "无法识别二维码", tips = "详细说明", positiveAction = DoNothingAction) }
            }
        }
    }

    /**
     * [title] 为空时隐藏标题，并调整 [tips] 的上边距
     */
    fun show(
        activity: Activity,
        title: String?,
        tips: String,
        positiveAction: () -> Unit
    ) {
        val view = LayoutInflater.from(activity).inflate(LayoutIds.dialogConfirmSingle, null, false)

        view.findViewById<View>(ResIds.tvTitle).apply {
            // Only null hides the title; an empty string keeps it visible with no text.
            visibility = if (title == null) View.GONE else View.VISIBLE
        }
        view.findViewById<TextView>(ResIds.tvTitle).apply {
            text = title
        }
        val tipsView = view.findViewById<TextView>(ResIds.tvContent).apply {
            // Blank tips leave the content view with whatever visibility and text the layout gives
            // it.
            if (!tips.isBlank()) {
                visibility = View.VISIBLE
                text = tips
            }
        }
        // Without a title, both the content and the divider get a 30dp top margin; the casts need
        // both to sit directly in a ConstraintLayout.
        if (title == null) {
            (tipsView.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = DimenUtils.dpToPx(30f)
            }
            view.findViewById<View>(ResIds.divider).apply {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = DimenUtils.dpToPx(30f)
                }
            }
        }
        val dialog = AlertDialog.Builder(activity).create().apply {
            // Not cancelable, so the back key and outside touches do not close it; only the
            // confirm button does.
            setCancelable(false)
            show()
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The view is set after show() because AlertDialog installs its own layout when first
        // shown, and that would replace a view set earlier.
        dialog.window?.setContentView(view)
        view.findViewById<TextView>(ResIds.tvConfirm).apply {
            setOnClickListener {
                // Dismiss comes first, so positiveAction runs with the dialog already closed.
                dialog.dismiss()
                positiveAction()
            }
        }
    }

    fun show(
        activity: Activity,
        title: String,
        positiveAction: () -> Unit
    ) {
        // Blank tips mean the content view keeps its layout-defined text and visibility.
        show(activity, title, "", positiveAction)
    }

    override fun desc(): String {
        return "单选弹框"
    }

    private object DoNothingAction : (() -> Unit) {
        override fun invoke() {

        }
    }

}
