/*
 * Shows a failure dialog with a single confirm button. It inflates the layout, fills in the title
 * and tips, and places the view in a non-cancelable AlertDialog with a transparent background.
 * Confirm dismisses the dialog before running the callback. The shorter overload passes empty
 * tips.
 */
package com.belberio.lib.common.view

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.core.CommonUtils
import app.menu.button.PickerMarker
import app.resource.LayoutIds
import app.resource.ResIds
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SizeUtils
import click.setDebouncedClickListener

class ConfirmFailedDialog: PickerMarker {

    fun show(
        activity: Activity, title: String?, tips: String, onPositiveClick: () -> Unit,
    ) {
        val dialog = LayoutInflater.from(activity).inflate(LayoutIds.layoutConfirmFailedDialog, null, false)
        // The title is hidden only when null, so an empty string still keeps the title view
        // visible.
        dialog.findViewById<View>(ResIds.tvTitle).visibility = if (title != null) android.view.View.VISIBLE else android.view.View.GONE
        dialog.findViewById<TextView>(ResIds.tvTitle).text = title
        dialog.findViewById<TextView>(ResIds.tvTips).apply {
            if (!tips.isBlank()) {
                visibility = android.view.View.VISIBLE
                text = tips
            }
            // Without a title the tips move down 32dp. The cast requires the tips view to sit in a
            // ConstraintLayout.
            if (title == null) {
                (layoutParams as ConstraintLayout.LayoutParams).topMargin = SizeUtils.dp2px(32f)
            }
        }

        val dialogEntity = AlertDialog.Builder(activity).create().apply {
            // Not cancelable, so back or outside taps do not close it and only the confirm button
            // does.
            setCancelable(false)
            show()
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setContentView(dialog)
        }

        // Wired after show because the handler needs the created dialog in order to dismiss it.
        dialog.findViewById<TextView>(ResIds.tvConfirm).setOnClickListener {
            dialogEntity.dismiss()
            onPositiveClick()
        }


    }

    fun show(activity: Activity, title: String, onPositiveClick: () -> Unit) {
        show(activity, title, "", onPositiveClick)
    }

    override fun demo(): View {
        return TextView(Utils.getApp()).apply {
            text = "点击展示弹框"
            setDebouncedClickListener {
                val activity = CommonUtils.getCurrentActivity()?: return@setDebouncedClickListener
                show(activity, "无法识别二维码", "详细说明"){}
            }
        }
    }

    override fun desc(): String {
        return "失败弹框"
    }
}
