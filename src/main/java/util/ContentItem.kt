package util

import com.blankj.utilcode.util.SizeUtils

/** dp to whole pixels (AndroidUtilCode's SizeUtils), under the name the device search's row spacing calls. */
object ContentItem {
    fun dp(value: Float): Int = SizeUtils.dp2px(value)
}
