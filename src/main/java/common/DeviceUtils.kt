package common

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils

/**
 * 设备与应用信息
 */
object DeviceUtils {
    /** 设备唯一id */
    @JvmStatic
    fun getDeviceId(): String = com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId()

    @JvmStatic
    fun deviceId(): String = getDeviceId()

    @JvmStatic
    fun getDeviceModel(): String = com.blankj.utilcode.util.DeviceUtils.getModel()

    @JvmStatic
    fun getAppVersion(): String = AppUtils.getAppVersionName()

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density

    /** 应用签名的MD5 */
    @JvmStatic
    fun getAppSignMd5(context: Context): String =
        AppUtils.getAppSignaturesMD5(context.packageName).firstOrNull().orEmpty()

    @JvmStatic
    fun copyText(context: Context, text: CharSequence) = ClipboardUtils.copyText(text)
}
