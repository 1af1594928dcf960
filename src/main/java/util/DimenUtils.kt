package util

import android.content.Context
import com.blankj.utilcode.util.Utils

/** dp to px on this screen, rounded to whole pixels. */
object DimenUtils {
    fun dpToPx(dp: Number): Int = dpToPx(Utils.getApp(), dp)
    fun dpToPx(context: Context, dp: Number): Int = (dp.toFloat() * context.resources.displayMetrics.density + 0.5f).toInt()
    fun dp2px(dp: Number): Int = dpToPx(dp)
    fun dp2px(context: Context, dp: Number): Int = dpToPx(context, dp)
    fun dp(dp: Number): Int = dpToPx(dp)
}
