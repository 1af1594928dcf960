// AndroidUtilCode's SizeUtils (a served library) under the name and member names its callers in dimens use.
package dimens

import com.blankj.utilcode.util.SizeUtils

object DimensionUtils {
    @JvmStatic fun dpToPx(dp: Float): Int = SizeUtils.dp2px(dp)

    @JvmStatic fun dp2px(dp: Float): Int = SizeUtils.dp2px(dp)
}

object PixelUtils {
    @JvmStatic fun toPx(dp: Float): Int = SizeUtils.dp2px(dp)
}
