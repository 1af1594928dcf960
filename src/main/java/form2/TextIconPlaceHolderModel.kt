/*
 * Describes a piece of text shown with an icon: its position, style, image and a map of named
 * operations. Every property has a private setter and defaults to null or 0, so Kotlin callers
 * outside the class cannot assign them. Equality and hash are structural across all five
 * properties and rely on the equals of CSSModel, ImageRepresenter and Operation.
 */
package form2

import com.belberio.lib.page.operation.Operation
import java.io.Serializable

/**
 * 文本图标占位符模型
 *
 * @property text 文本内容
 * @property iconPosition 图标位置
 * @property css 样式模型
 * @property iconRepresenter 图标模型
 * @property operations 操作符
 */
class TextIconPlaceHolderModel : Serializable {
    /**
     * 文本内容
     */
    var text: String? = null
        private set

    /**
     * 图标位置
     */
    var iconPosition: Int = 0
        /**
         * This stays 0 whenever no value has been populated, and 0 takes part in equality like any
         * other value.
         */
        private set

    /**
     * 样式模型
     */
    var css: CSSModel? = null
        private set

    /**
     * 图标模型
     */
    var iconRepresenter: ImageRepresenter? = null
        private set

    /**
     * 操作符列表
     */
    var operations: Map<String, Operation>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextIconPlaceHolderModel) return false

        if (text != other.text) return false
        if (iconPosition != other.iconPosition) return false
        if (css != other.css) return false
        if (iconRepresenter != other.iconRepresenter) return false
        // Map equality compares entries key by key, so two maps with the same keys match only if
        // Operation.equals holds for every value.
        if (operations != other.operations) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + iconPosition
        result = 31 * result + (css?.hashCode() ?: 0)
        result = 31 * result + (iconRepresenter?.hashCode() ?: 0)
        result = 31 * result + (operations?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextIconPlaceHolderModel(text=$text, iconPosition=$iconPosition, css=$css, iconRepresenter=$iconRepresenter, operations=$operations)"
    }
}
