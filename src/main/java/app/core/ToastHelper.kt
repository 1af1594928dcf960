/*
 * Shows dark-styled toasts and logs each message that is shown. showMessage adds the server error
 * text only in debug builds with error display turned on.
 */
package app.core

import android.text.TextUtils
import android.view.Gravity
import app.common.AppLogger
import app.common.DebugConfig
import app.common.ToastUtils2
import com.blankj.utilcode.util.ToastUtils

object ToastHelper {

    /**
     * 展示提示
     */
    fun showMessage(
        message: String?, errorMessage: String? = null, gravity: Int = Gravity.CENTER
    ) {
        if (DebugConfig.isDebug()) {
            // Only this branch shows the short toast; every other path passes true, which gives
            // the long duration.
            if (errorMessage != null && DebugConfig.isShowErrorMessage()) {
                showToast("${message}: errMsg[${errorMessage}]", gravity)
            } else {
                showToast(message, gravity, true)
            }
        } else {
            //发布版本不显示服务器错误信息
            showToast(message, gravity, true)
        }
    }

    fun showToast(message: String?, gravity: Int, cancelable: Boolean = false) {
        // Null or empty messages are dropped before anything is shown or logged.
        if (TextUtils.isEmpty(message)) return
        ToastUtils.make().run {
            setMode(ToastUtils.MODE.DARK) //自定义背景色
            setGravity(gravity, 0, 0) // 设置显示位置
            // The flag chooses between the long and short display duration; it does not make the
            // toast dismissible.
            setDurationIsLong(cancelable)
            show(message)
        }
        AppLogger.i(ToastUtils2.javaClass.simpleName, "showToast $message")
    }

}
