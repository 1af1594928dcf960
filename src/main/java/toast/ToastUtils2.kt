package toast

import android.content.Context
import app.core.ToastHelper

/**
 * Toasts of the app, shown through [ToastHelper]: a message, and in debug builds the server's
 * error text after it. The other names are the forms callers use for the same toast.
 */
object ToastUtils2 {

    fun show(message: String?, errorMessage: String? = null) = ToastHelper.showMessage(message, errorMessage)

    fun show(context: android.content.Context, messageId: Int) = show(context.getString(messageId))
    fun showToast(message: String?, errorMessage: String? = null) = show(message, errorMessage)
    fun toast(message: String?, errorMessage: String? = null) = show(message, errorMessage)
    fun toast2(message: String?, errorMessage: String? = null) = show(message, errorMessage)
    fun toastShow(message: String?, errorMessage: String? = null) = show(message, errorMessage)
    fun showText(message: String?, errorMessage: String? = null) = show(message, errorMessage)
    fun e(message: String?, errorMessage: String? = null) = show(message, errorMessage)
    fun toastE(message: String?, errorMessage: String? = null) = show(message, errorMessage)
    fun showError(message: String?, errorMessage: String? = null) = show(message, errorMessage)
    fun apiError(message: String?, errorMessage: String? = null) = show(message, errorMessage)

    /** The server's code goes after the message as its error text. */
    fun toastErrorMsg(message: String?, code: Int) = show(message, "$message[$code]")

    fun showRes(context: Context, resId: Int) = show(context.getString(resId))
}
