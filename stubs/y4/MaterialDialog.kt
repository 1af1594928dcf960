// Minified MaterialDialog of material-dialogs (y4.c_2, Kotlin callers). MaterialDialog is final, so c_2 holds one:
// b = cancelable, c = cancelOnTouchOutside, m = getView; d5.b/d5.c and app.lifecycle.a are its customView,
// getCustomView and lifecycleOwner.
package y4

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.internal.main.DialogLayout

class c_2(context: Context) {
    val dialog = MaterialDialog(context)

    val isShowing: Boolean get() = dialog.isShowing

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    fun b(cancelable: Boolean): c_2 = apply { dialog.cancelable(cancelable) }

    fun c(cancelOnTouchOutside: Boolean): c_2 = apply { dialog.cancelOnTouchOutside(cancelOnTouchOutside) }

    fun m(): DialogLayout = dialog.view
}
