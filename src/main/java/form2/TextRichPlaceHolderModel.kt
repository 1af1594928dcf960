/*
 * Holds a title, a subtitle and an optional fixed width and height, all with private setters, as a
 * Serializable model. Equality compares all four properties, and hashCode folds them in with 31 as
 * the multiplier and 0 standing for null.
 */
package form2

import java.io.Serializable

/**
 *
 * @property title 标题
 * @property subtitle 子标题
 * @property fixedWidth 固定宽度
 * @property fixedHeight 固定高度
 */
class TextRichPlaceHolderModel : Serializable {
    /**
     * 标题
     */
    var title: String? = null
        private set

    /**
     * 子标题
     */
    var subtitle: String? = null
        private set

    /**
     * 固定宽度
     */
    var fixedWidth: Int? = null
        private set

    /**
     * 固定高度
     */
    var fixedHeight: Int? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextRichPlaceHolderModel) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (fixedWidth != other.fixedWidth) return false
        if (fixedHeight != other.fixedHeight) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (fixedWidth?.hashCode() ?: 0)
        // Unlike fixedWidth, fixedHeight adds its Int value directly rather than its hashCode, but
        // Int.hashCode returns the value itself, so a height of 48 contributes 48 either way.
        result = 31 * result + (fixedHeight ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextRichPlaceHolderModel(title=$title, subtitle=$subtitle, fixedWidth=$fixedWidth, fixedHeight=$fixedHeight)"
    }
}
