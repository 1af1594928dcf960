/*
 * Holds a text and its colour value string as a Serializable pair that callers can only read. Two
 * instances are equal, and hash alike, when both strings match, with two nulls counting as a
 * match.
 */
package form2

import java.io.Serializable

/**
 * 文字信息数据模型
 */
class TextInfo : Serializable {
    /**
     * 文字
     */
    var text: String? = null
        private set

    /**
     * 文字颜色色值
     */
    var color: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextInfo) return false

        if (text != other.text) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextInfo(text=$text, color=$color)"
    }
}
