// Renamed and minified AndroidUtilCode names (Kotlin callers): c0_2 SPUtils, c_2 BarUtils, d0_2 and ScreenUtils
// ScreenUtils, e0_2 and j_2 SizeUtils, g0_2 StringUtils, h_2 ClipboardUtils, m_2 FileUtils, u_2 KeyboardUtils,
// v_2 PathUtils, s_2 IntentUtils; DateUtils TimeUtils; DateFormatUtils TimeUtils, KeyboardUtil KeyboardUtils; Float.dp SizeUtils.dp2px.
package j6

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils

/** SPUtils: f/g getInstance, e getBoolean, i getInt, o/s/u put. */
class c0_2 private constructor(private val sp: SPUtils) {
    fun e(key: String, defaultValue: Boolean): Boolean = sp.getBoolean(key, defaultValue)
    fun i(key: String): Int = sp.getInt(key)
    fun o(key: String, value: Int) = sp.put(key, value)
    fun s(key: String, value: String) = sp.put(key, value)
    fun u(key: String, value: Boolean) = sp.put(key, value)

    companion object {
        @JvmStatic
        fun f(): c0_2 = c0_2(SPUtils.getInstance())

        @JvmStatic
        fun g(name: String): c0_2 = c0_2(SPUtils.getInstance(name))
    }
}

object c_2 {
    @JvmStatic
    fun b(): Int = BarUtils.getStatusBarHeight()
}

object d0_2 {
    @JvmStatic
    fun d(): Int = com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
}

object ScreenUtils {
    @JvmStatic
    fun getScreenWidth(): Int = com.blankj.utilcode.util.ScreenUtils.getScreenWidth()

    @JvmStatic
    fun getScreenHeight(): Int = com.blankj.utilcode.util.ScreenUtils.getScreenHeight()
}

object e0_2 {
    @JvmStatic
    fun a(dpValue: Float): Int = SizeUtils.dp2px(dpValue)
}

object j_2 {
    @JvmStatic
    fun f(dpValue: Float): Int = SizeUtils.dp2px(dpValue)
}

object g0_2 {
    @JvmStatic
    fun b(id: Int): String = StringUtils.getString(id)
}

object h_2 {
    @JvmStatic
    fun a(label: CharSequence, text: CharSequence?) = ClipboardUtils.copyText(label, text)
}

object m_2 {
    @JvmStatic
    fun c(filePath: String): String = FileUtils.getFileMD5ToString(filePath)
}

object u_2 {
    @JvmStatic
    fun f(view: View) = KeyboardUtils.hideSoftInput(view)

    @JvmStatic
    fun h(activity: Activity): Boolean = KeyboardUtils.isSoftInputVisible(activity)
}

object v_2 {
    @JvmStatic
    fun c(): String = PathUtils.getExternalAppDownloadPath()
}

/** IntentUtils: c = getInstallAppIntent. */
object s_2 {
    @JvmStatic
    fun c(filePath: String): android.content.Intent = com.blankj.utilcode.util.IntentUtils.getInstallAppIntent(filePath)
}

/** TimeUtils under its renamed name (string2Date, date2String). */
typealias DateUtils = com.blankj.utilcode.util.TimeUtils

/** A dp length in px, as a property (SizeUtils.dp2px). */
val Float.dp: Float get() = SizeUtils.dp2px(this).toFloat()

/** TimeUtils under the name and call form the form cards use: format(date, pattern); a null date gives "". */
object DateFormatUtils {
    @JvmStatic
    fun format(date: java.util.Date?, pattern: String): String =
        date?.let { com.blankj.utilcode.util.TimeUtils.date2String(it, pattern) }.orEmpty()
}

/** KeyboardUtils under the name the form cards use. */
object KeyboardUtil {
    @JvmStatic
    fun hideSoftInput(view: View) = KeyboardUtils.hideSoftInput(view)
}
