/*
 * Shows one shared loading dialog over the top activity, but only when that activity is a
 * SingleFlutterActivity. The dialog is held in a single field: show reuses it while it is visible,
 * and dismiss clears it so the next show builds a new one.
 */
package app.loading

import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.torrerex.flutter.SingleFlutterActivity

object LoadingDialog {
    private var dialog: MaterialDialog? = null
    
    fun show(message: String? = null, cancelable: Boolean = true) {
        val activity = ActivityUtils.getTopActivity()
        
        // 确保在正确的 Activity 上显示
        if (activity is SingleFlutterActivity) {
            // A new dialog is built only when none is visible, so repeated show calls do not stack
            // dialogs; a message passed while one is already showing is ignored.
            if (dialog == null || !dialog!!.isShowing) {
                dialog = MaterialDialog(activity).customView(R.layout.dialog_loading)
                    .cancelable(cancelable)
                    .cancelOnTouchOutside(false)
                    .lifecycleOwner(ActivityUtils.getTopActivity() as SingleFlutterActivity)
                
                if (message != null) {
                    // The message is set only when one is given; otherwise the layout's own text
                    // stays.
                    dialog?.getCustomView()?.findViewById<TextView>(R.id.progress_message)?.text = message
                }
                
                dialog?.show()
            }
        }
    }
    
    fun dismiss() {
        dialog?.dismiss()
        // Clearing the reference lets the next show create a fresh dialog.
        dialog = null
    }
}
