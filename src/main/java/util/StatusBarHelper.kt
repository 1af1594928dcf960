package util

import com.blankj.utilcode.util.Utils

/** The status bar's height (app.core.StatusBarHelper), for callers without a context at hand. */
object StatusBarHelper {
    fun getStatusBarHeight(): Int = app.core.StatusBarHelper.getStatusBarHeight(Utils.getApp())
}
