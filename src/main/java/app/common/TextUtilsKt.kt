/*
 * Small null-tolerant string helpers for display: placeholders for missing values, truncation,
 * email masking and colour parsing with a fallback.
 */
package app.common

import android.graphics.Color
import app.core.formatRelativeContent

fun formatWithPattern(content: String?, format: String): String {
    return content?.let { formatRelativeContent(it, format) }?: "--"
}

/**
 * 超过 5 个字符时截断并追加省略号
 */
fun String?.truncateWithEllipsis(): String? {
    if(this.isNullOrEmpty()){
        return null
    }
    var tmp = this
    // For example, "abcdefg" becomes "abcde...". Strings of five or fewer characters are returned
    // unchanged.
    if (tmp.length > 5) {
        tmp = tmp.substring(0, 5) + "..."
    }
    return tmp
}

/**
 * 邮箱中间屏蔽显示
 */
fun String?.maskEmail(): String {
    if (this == null || this.isEmpty()) {
        return "--"
    }
    return this.replace(Regex("(.).*?(.@.*)"), "$1***$2")
}

/**
 * 字符串解析颜色，不合法给个默认值
 */
fun String?.parseColorOrDefault(): Int {
    return if (this != null) {
        return try {
            if (this.startsWith("#")) {
                Color.parseColor(this)
            } else {
                // A value without '#' gets one, so "FF0000" is parsed as "#FF0000". An invalid
                // string falls back to the default colour.
                Color.parseColor("#$this")
            }
        } catch (e: Exception) {
            Color.parseColor("#99000000")
        }
    } else {
        Color.parseColor("#99000000")
    }
}

/**
 * nullToDashes and nullToDoubleDashes both return "--". Empty strings pass through all of these
 * helpers unchanged.
 */
fun String?.nullToDashes(): String {
    return if (this == null) "--" else this
}

fun String?.nullToEmpty(): String {
    return if (this == null) "" else this
}

fun String?.nullToDoubleDashes(): String {
    return if (this == null) "--" else this
}

fun String?.nullToSingleDash(): String {
    return if (this == null) "-" else this
}

fun String?.nullToBlank(): String {
    return if (this == null) "" else this
}
