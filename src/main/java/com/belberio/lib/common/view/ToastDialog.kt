/*
 * A picker demo entry that shows short messages as a centered toast with a custom view. It keeps
 * no state, so each show call inflates a fresh view.
 */
package com.belberio.lib.common.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import app.core.CommonUtils
import app.resource.LayoutIds
import app.resource.ResIds
import ui.setDebouncedClickListener
import app.menu.button.createHintView
import app.menu.button.PickerMarker

class ToastDialog : PickerMarker {
    override fun demo(): View {
        val clickHintView = createHintView()
        clickHintView.setDebouncedClickListener {
            // With no current activity, the click does nothing.
            CommonUtils.getCurrentActivity()?.let {
                show(it, "操作成功")
            } ?: return@setDebouncedClickListener
        }
        return clickHintView
    }

    fun show(context: Context, tips: String) {
        // Inflated with no parent; the view becomes the toast's whole content and carries the
        // given message.
        val view = LayoutInflater.from(context)
            .inflate(LayoutIds.toastDialogLayout, null, false)

        view.findViewById<TextView>(ResIds.toastText).text = tips

        ToastUtils.make().setGravity(Gravity.CENTER, -1, -1).show(view)
    }

    override fun desc(): String {
        return "toast 弹框"
    }
}
