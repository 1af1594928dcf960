package tenant.mibevex.ui

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils

/**
 * An input is rejected once the text reaches maxValue; the limit itself is not allowed.
 */
class MaxValueInputFilter(private val maxValue: Double = 999999999.99) : InputFilter{

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val input = source.toString()
        val destText = dest.toString()
        // Deletions come in with an empty source and are passed through unchanged.
        if (TextUtils.isEmpty(input)) {
            return ""
        }
        if (destText.contains(".")) {
            if ("." == source.toString()) return ""
            // 小数点后最多两位
            if (dend - destText.indexOf(".", 0, false) > 2) {
                return dest.subSequence(dstart, dend)
            }
        } else {
            //第一个输入小数点
            if ("." == source.toString() && TextUtils.isEmpty(destText)) {
                return ""
            }
            // 首位输入0
            if ("." != source.toString() && destText == "0") {
                return ""
            }
        }
        // The whole text after the edit is dest with input put in at dend, as the return below
        // keeps dstart..dend. A lone "-" does not parse, so it passes through the check further down.
        val value = (destText.substring(0, dend) + input + destText.substring(dend)).toDoubleOrNull()
        // For example, "999999999.9" plus "9" gives 999999999.99, which is not below the limit and
        // is refused.
        if (value != null) return if (value >= maxValue) dest.subSequence(
            dstart,
            dend
        ) else dest.subSequence(dstart, dend).toString() + input
        return dest.subSequence(dstart, dend).toString() + input
    }

    companion object

}
