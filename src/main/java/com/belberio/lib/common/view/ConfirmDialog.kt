/*
 * Shows a cancel and confirm dialog by inflating a layout and placing it inside an AlertDialog's
 * window. The main show call first sets up the icon, title, tips and optional toggle. It then
 * shows the dialog, and only after that wires the cancel and confirm buttons, because their
 * handlers need the dialog reference to dismiss it. Each button dismisses the dialog before
 * running its own callback, so onDismiss runs before onNegativeClick or onPositiveClick. The
 * shorter overload passes empty tips and keeps every other default.
 */
package com.belberio.lib.common.view

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.core.CommonUtils
import app.menu.button.PickerMarker
import app.resource.LayoutIds
import app.resource.ResIds
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SizeUtils
import click.setDebouncedClickListener

class ConfirmDialog: PickerMarker {

    fun show(
        activity: Activity?, title: String?, tips: String, @DrawableRes iconRes: Int? = null,
        positiveText: String? = null, negativeText: String? = null,
        showNegative: Boolean = true, cancelable: Boolean = false, showToggle: Boolean = false,
        onNegativeClick: (() -> Unit)? = null,
        onToggle: ((TextView, Boolean) -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        onPositiveClick: () -> Unit,
    ) {
        // With a null activity nothing is inflated or shown and no callback runs.
        activity?: return

        val contentView = LayoutInflater.from(activity).inflate(LayoutIds.layoutConfirmDialog, null, false)
        contentView.findViewById<ImageView>(ResIds.ivIcon).apply {
            visibility = if (iconRes == null) android.view.View.GONE else android.view.View.VISIBLE
            if (iconRes != null) setImageResource(iconRes)
        }
        contentView.findViewById<TextView>(ResIds.tvTitle).apply {
            // The title is hidden when it is null or empty.
            visibility = if (title.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
            text = title
        }
        contentView.findViewById<TextView>(ResIds.tvTips).apply {
            // Blank tips leave the view at whatever visibility the layout declares. The
            // layoutParams cast requires the tips view to sit in a RelativeLayout.
            if (!tips.isBlank()) {
                visibility = android.view.View.VISIBLE
                text = tips
            }
            // With neither a title nor an icon, the tips are pushed down 32dp so they do not touch
            // the dialog's top edge.
            if (title.isNullOrEmpty() && iconRes == null) {
                (layoutParams as RelativeLayout.LayoutParams).topMargin = SizeUtils.dp2px(32f)
            }
        }
        contentView.findViewById<TextView>(ResIds.tvCheck).apply {
            if (showToggle) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
            setOnClickListener {
                // Each tap flips the selected state and reports the new state along with the view,
                // for example false to true on the first tap.
                isSelected = isSelected.not()
                onToggle?.invoke(this, isSelected)
            }
        }

        val dialog = AlertDialog.Builder(activity).create().apply {
            setCancelable(cancelable)
            // show() comes before setContentView so the custom layout replaces the content the
            // dialog installs when shown. The transparent background lets the layout's own
            // background show through.
            show()
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setContentView(contentView)
            setOnDismissListener {
                onDismiss?.invoke()
            }
        }

        contentView.findViewById<TextView>(ResIds.tvCancel).apply {
            visibility = if (showNegative) android.view.View.VISIBLE else android.view.View.GONE
            setOnClickListener {
                // Dismissing first also fires the dismiss listener, so onDismiss runs before
                // onNegativeClick.
                dialog.dismiss()
                onNegativeClick?.invoke()
            }
        }
        // The divider is shown or hidden together with the cancel button.
        contentView.findViewById<View>(ResIds.divider).visibility = if (showNegative) android.view.View.VISIBLE else android.view.View.GONE
        contentView.findViewById<TextView>(ResIds.tvConfirm).apply {
            setOnClickListener {
                dialog.dismiss()
                onPositiveClick()
            }
        }

        // Button texts are replaced only when given, otherwise the layout's own labels stay.
        if (positiveText != null) {
            contentView.findViewById<TextView>(ResIds.tvConfirm).text = positiveText
        }
        if (negativeText != null) {
            contentView.findViewById<TextView>(ResIds.tvCancel).text = negativeText
        }

    }
    /**
     * Convenience overload with empty tips, so only the title and the button texts from the layout
     * are visible.
     */
    fun show(activity: Activity, title: String, onPositiveClick: () -> Unit) {
        show(activity, title, "", onPositiveClick = onPositiveClick)
    }

    override fun demo(): View {
        return TextView(Utils.getApp()).apply {
            text = "点击展示弹框"
            setDebouncedClickListener {
                val activity = CommonUtils.getCurrentActivity()?: return@setDebouncedClickListener
                show(activity, "弹框示例标题", "详细说明"){}
            }
        }
    }

    override fun desc(): String {
        return "取消确认弹框"
    }
}
