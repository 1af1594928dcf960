package system

import com.blankj.utilcode.util.BarUtils

/** The status bar's height, under the name the login pages read. */
object StatusBarUtils {
    val statusBarHeight: Int get() = BarUtils.getStatusBarHeight()
}
