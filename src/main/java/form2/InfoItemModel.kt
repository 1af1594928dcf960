/*
 * Holds one title/content row, an optional click type and a flag that marks the content as HTML,
 * and is Serializable. Equality and hash cover all four properties, and a null title, content or
 * clickType hashes as 0.
 */
package form2

import java.io.Serializable

class InfoItemModel(
    val title: String?,
    val content: String?,
    val clickType: Int? = null, // 点击类型
    val isHtmlText: Boolean = false,
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoItemModel) return false

        if (title != other.title) return false
        if (content != other.content) return false
        if (clickType != other.clickType) return false
        if (isHtmlText != other.isHtmlText) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (clickType?.hashCode() ?: 0)
        result = 31 * result + (if (isHtmlText) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "InfoItemModel(title=$title, content=$content, clickType=$clickType, isHtmlText=$isHtmlText)"
    }

    /**
     * The companion is empty, but it lets extension functions be declared on
     * InfoItemModel.Companion.
     */
    companion object
}
