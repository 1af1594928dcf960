package common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.SystemClock
import com.blankj.utilcode.util.AppUtils

/** Facts about this device and app, and the dp/px conversions of its screen. */
object DeviceUtils {

    private var lastClickTime = 0L

    fun dpToPx(context: Context, dp: Number): Float = dp.toFloat() * context.resources.displayMetrics.density

    fun dp2px(context: Context, dp: Number): Int = (dpToPx(context, dp) + 0.5f).toInt()

    fun pxToDp(context: Context, px: Number): Int = (px.toFloat() / context.resources.displayMetrics.density + 0.5f).toInt()

    /** The app's lasting id for this device. */
    fun getDeviceId(): String = com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId()

    fun deviceId() = getDeviceId()

    fun getDeviceModel(): String = Build.MODEL

    fun getSystemVersion(): String = Build.VERSION.RELEASE

    fun getAppVersion() = DebugConfig.getVersionName()

    /** The MD5 of the app's first signature, empty when it has none. */
    fun getAppSignMd5(context: Context): String = AppUtils.getAppSignaturesMD5(context.packageName).firstOrNull().orEmpty()

    /** True for a second click within 500 ms of the one before. */
    fun isFastDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = now - lastClickTime < 500
        lastClickTime = now
        return fast
    }

    fun copyText(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    fun copyDeviceInfo(context: Context, info: String) = copyText(context, info)
}
