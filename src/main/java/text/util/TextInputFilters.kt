/*
 * Builds InputFilters that share one pattern, which matches any character other than ASCII
 * letters, digits, underscore and the CJK range. In each filter, returning an empty string drops
 * the inserted source and returning null keeps it. The checks look at the whole source, not only
 * the start-to-end slice.
 */
package text.util

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class TextInputFilters {
    // 正则匹配：仅保留中文、英文、数字和下划线
    private val pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]")

    /**
     * 创建过滤特殊字符的文本输入过滤器，指定文本在已有内容中不存在时允许输入。
     *
     * @param text 已有内容中不存在时允许输入的文本。
     * @return 一个过滤特殊字符的InputFilter。
     */
    fun createTextFilter(text: String): InputFilter {
        return InputFilter { source: CharSequence, _: Int, _: Int, dest: Spanned,
                             _: Int, _: Int ->
            if (source == text && !dest.contains(text)) {
                return@InputFilter null
            }
            // One matching character drops the whole chunk, so pasting "ab!" inserts nothing.
            if (pattern.matcher(source).find()) "" else null
        }
    }

    /**
     * 创建阻止非字母数字字符的输入的文本输入过滤器。
     *
     * @return 一个过滤非字母数字字符的InputFilter。
     */
    fun createNonWordFilter(): InputFilter {
        // Unlike the text filter, a lone space or newline is let through even though the pattern
        // matches it.
        return InputFilter { source: CharSequence, _: Int, _: Int, _: Spanned, _: Int, _: Int ->
            // 使用正则表达式匹配非字母数字字符
            val matcher = pattern.matcher(source)
            // 如果匹配到非字母数字字符，且输入不是空格或换行，过滤掉
            if (matcher.find() && source != " " && source != "\n") {
                ""
            } else null // 返回null表示不进行过滤
        }
    }

    /**
     * 创建限制输入空格数量的文本输入过滤器。
     *
     * @param maxSpaces 允许的最大空格数。
     * @return 一个限制空格数量的InputFilter。
     */
    fun createSpaceLimitFilter(maxSpaces: Int): InputFilter {
        return InputFilter { source: CharSequence, _: Int, _: Int, dest: Spanned,
                             dstart: Int, _: Int ->
            if (source == " " && dstart == 0) {
                // A space typed at the very start is always rejected, whatever maxSpaces is.
                return@InputFilter "" // 禁止空格在起始位置
            }
            // Only an insertion that is exactly one space is limited. Spaces are counted across
            // the whole current text: with maxSpaces 2 and "a b c", the count is 2, so the new
            // space is rejected.
            if (source == " ") {
                // 计算当前空格数量
                val spaceCount = (0 until dest.length).count { dest[it] == ' ' }
                // 如果空格数已达最大允许数量，禁止输入空格
                if (spaceCount >= maxSpaces) {
                    return@InputFilter "" // 禁止输入
                }
            }
            null // 允许输入其他内容
        }
    }
}
