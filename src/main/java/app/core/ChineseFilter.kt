/*
 * Stops Chinese characters from being typed into an EditText: installFilter appends, after the
 * existing filters, one that rejects input containing any character containsChinese flags.
 */
package app.core

import android.text.InputFilter
import android.widget.EditText

/**
 * 中文不可输入
 *
 */
object ChineseFilter {
    /**
     * 判断汉子
     */
    @Suppress("SameParameterValue")
    fun containsChinese(str: String): Boolean {
        if (str.isEmpty()) return false
        for (c in str.toCharArray()) {
            // The range is inclusive, U+4E00 to U+9FA5; characters outside it, such as Chinese
            // punctuation, pass.
            if (c.code >= 0x4E00 && c.code <= 0x9FA5) { // 根据字符编码判断
                return true
            }
        }
        return false
    }


    /**
     * 安装过滤器，避免直接设置过滤器会将默认过滤器覆盖
     */
    fun installFilter(editText: EditText) = with(editText) {
        val oldFilters = filters
        val newFilters = arrayOfNulls<InputFilter>(oldFilters.size + 1)
        // 旧的保留
        for (i in oldFilters.indices) {
            newFilters[i] = oldFilters[i]
        }
        // 自己的加上：排除汉字的过滤器
        newFilters[oldFilters.size] = InputFilter { source, _, _, _, _, _ ->
            if (source.toString().isEmpty() || containsChinese(source.toString())) "" else source
        }
        // The whole inserted chunk is dropped if any character in it matches, so pasting "ab中"
        // inserts nothing.
        filters = newFilters
    }
}
