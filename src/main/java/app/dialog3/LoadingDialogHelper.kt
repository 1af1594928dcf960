/*
 * Keeps one shared loading dialog over the top AppCompatActivity, so dismissDialog can close it
 * from anywhere; dismissing also clears the field, so the next showDialog builds a fresh dialog.
 */
package app.dialog3

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.view.LayoutIds
import app.view.ViewIds
import d5.b
import d5.c
import app.lifecycle.a
import y4.c_2

object LoadingDialogHelper {
    private var dialog: c_2? = null

    fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    fun showDialog(
        text: String? = null,
        closeLoading: Boolean = true
    ) {
        val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
        if (activity !is AppCompatActivity) {
            return
        }

        // Returns early when the dialog is already up, so repeated calls do not stack dialogs.
        if (dialog != null && dialog?.isShowing == true) {
            return
        }
        dialog = c_2(activity)
            .b(LayoutIds.loadingDialog)
            .c(closeLoading)
            .b(false)
            .a(com.blankj.utilcode.util.ActivityUtils.getTopActivity() as AppCompatActivity)
        // The message view is looked up and set only when text is non-null; otherwise the layout's
        // own text stays.
        text?.let {
            dialog?.c()?.findViewById<TextView?>(ViewIds.loadingMessage)
        }?.apply {
            setText(text)
        }

        dialog?.show()
    }
}
