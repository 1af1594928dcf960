/*
 * Shows a non-cancelable one-button dialog whose confirm button counts down and confirms by itself
 * at zero. show builds the view like the single-button dialog. It then keeps the remaining seconds
 * in a Ref.IntRef shared with a CountDownRunnable, which is posted on the button once a second.
 * The dialog closes and positiveAction runs either on a click, which first removes the pending
 * runnable, or when the runnable's count reaches zero.
 */
package com.belberio.lib.common.view

import android.content.Context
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
import kotlin.jvm.internal.Ref
import ui.click.setDebouncedClickListener

class ConfirmSingleTimeDialog : PickerMarker {
    override fun demo(): View {
        return TextView(Utils.getApp()).apply {
            text = "点击展示弹框"
            setDebouncedClickListener {
                // Demo with no title and a three-second countdown; nothing is shown without a
                // current activity.
                CommonUtils.getCurrentActivity()?.let { show(context = it, title = null, content = "有分摊的水电表，入/离场抄表需调整分摊比例。", confirmText = "去调整分摊比例 ", seconds = 3, positiveAction = DoNothingAction) }
            }
        }
    }

    /**
     * [title] 为空时隐藏标题，并调整 [content] 的上边距
     */
    fun show(
        context: Context,
        title: String?,
        content: String,
        confirmText: String = "知道了",
        seconds: Int = 3,
        positiveAction: () -> Unit
    ) {
        val view = LayoutInflater.from(context).inflate(LayoutIds.dialogConfirmSingleTime, null, false)

        view.findViewById<View>(ResIds.tvTitle).apply {
            // Only null hides the title; an empty string keeps it visible.
            visibility = if (title == null) View.GONE else View.VISIBLE
        }
        view.findViewById<TextView>(ResIds.tvTitle).apply {
            text = title
        }
        val contentView = view.findViewById<TextView>(ResIds.tvContent).apply {
            // Blank content keeps the layout's own visibility and text.
            if (!content.isBlank()) {
                visibility = View.VISIBLE
                text = content
            }
        }
        // Without a title, the content and divider both get a 30dp top margin; both must be direct
        // ConstraintLayout children for the casts.
        if (title == null) {
            (contentView.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = DimenUtils.dpToPx(30f)
            }
            view.findViewById<View>(ResIds.divider).apply {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = DimenUtils.dpToPx(30f)
                }
            }
        }
        val dialog = AlertDialog.Builder(context).create().apply {
            // Back and outside touches do not close it.
            setCancelable(false)
            show()
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Set after show() because AlertDialog installs its own layout on first show, which would
        // replace an earlier view.
        dialog.window?.setContentView(view)

        // A mutable box, so this method and the runnable share one remaining count; with seconds 3
        // the button first reads "text (3s)".
        val countDown = Ref.IntRef().apply {
            this.element = seconds
        }
        val textView = view.findViewById<TextView>(ResIds.tvConfirm).apply {
            // Zero or negative seconds shows the plain text and starts no countdown.
            if (countDown.element > 0) {
                text = "$confirmText (${countDown.element}s)"
            } else {
                text = confirmText
            }
        }

        val runnable = CountDownRunnable(
            view = textView,
            text = confirmText,
            countDown = countDown,
            dialog = dialog,
            positiveAction = positiveAction
        )
        if (countDown.element > 0) {
            // The first tick comes after one second; each tick reposts itself until the count runs
            // out.
            textView.postDelayed(runnable, 1000)
        }
        textView.setOnClickListener {
            // Removing the runnable stops a later tick from dismissing again and running
            // positiveAction a second time.
            textView.removeCallbacks(runnable)
            dialog.dismiss()
            positiveAction()
        }
    }

    override fun desc(): String {
        return "单选弹框计时"
    }

    private object DoNothingAction : (() -> Unit) {
        override fun invoke() {

        }
    }
}
