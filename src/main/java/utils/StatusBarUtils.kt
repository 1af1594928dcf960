/*
 * Reads the status bar height from AndroidUtilCode's BarUtils, needing no context.
 */
package utils

import com.blankj.utilcode.util.BarUtils

object StatusBarUtils {
    fun getStatusBarHeight(): Int = BarUtils.getStatusBarHeight()
}
