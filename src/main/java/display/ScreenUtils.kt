/*
 * Reads the status bar height in pixels through utilcode's BarUtils.
 */
package display

import com.blankj.utilcode.util.BarUtils

object ScreenUtils {
    fun getStatusBarHeight(): Int = BarUtils.getStatusBarHeight()
}
