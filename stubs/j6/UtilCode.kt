// Renamed AndroidUtilCode names that add to the library (Kotlin callers): Float.dp is SizeUtils.dp2px as a property;
// DateFormatUtils.format is TimeUtils.date2String(date, pattern) where a null date gives "".
package j6

import com.blankj.utilcode.util.SizeUtils

/** A dp length in px, as a property (SizeUtils.dp2px). */
val Float.dp: Float get() = SizeUtils.dp2px(this).toFloat()

/** TimeUtils under the name and call form the form cards use: format(date, pattern); a null date gives "". */
object DateFormatUtils {
    @JvmStatic
    fun format(date: java.util.Date?, pattern: String): String =
        date?.let { com.blankj.utilcode.util.TimeUtils.date2String(it, pattern) }.orEmpty()
}
