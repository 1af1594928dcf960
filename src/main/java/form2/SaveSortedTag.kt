/*
 * Serializable key-value pair with a sort position; all three fields are private, so they show
 * only through equals, hashCode and toString.
 */
package form2

import java.io.Serializable

/**
 * 保存排好序的键值对
 */
class SaveSortedTag(private val labelKey: String?, private val labelVal: String?, private val sortOrder: Int) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SaveSortedTag) return false

        if (labelKey != other.labelKey) return false
        if (labelVal != other.labelVal) return false
        // sortOrder takes part in equality, so the same key and value at two positions are
        // distinct tags.
        if (sortOrder != other.sortOrder) return false

        return true
    }

    override fun hashCode(): Int {
        var result = labelKey?.hashCode() ?: 0
        result = 31 * result + (labelVal?.hashCode() ?: 0)
        result = 31 * result + sortOrder
        return result
    }

    override fun toString(): String {
        return "SaveSortedTag(labelKey=$labelKey, labelVal=$labelVal, sortOrder=$sortOrder)"
    }
}
