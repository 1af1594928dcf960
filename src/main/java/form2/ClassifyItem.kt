/*
 * Holds one node of a classification list together with its selection and filter state, and is
 * Serializable so it can be passed between screens. reset clears the selection state so the item
 * can be used again, though an item whose parentClassifyId is "-1" keeps its filtered flag. equals
 * and hashCode cover every constructor property, including the mutable flags, the counter and
 * spannableName. As a result the hash changes whenever checked, focused, filtered,
 * sonSelectedCount, allTypeChooseName or spannableName changes, so don't mutate an item while it
 * is held in a hash-based set or used as a map key.
 */
package form2

import android.text.SpannableStringBuilder
import app.core.PinyinHelper
import java.io.Serializable

/**
 * 分类item
 * @param checked 是否被选中
 * @param focused 是否被使用者操作过（选中或取消选中）
 * @param filtered 当前是否被过滤
 * @param hasChildren 是否有下级
 * @param children 下级数量
 */
class ClassifyItem(
    val parentClassifyId: String?,
    val classifyId: String,
    val name: String,
    var allTypeChooseName: String? = null,
    var checked: Boolean = false,
    var focused: Boolean = false,
    var filtered: Boolean = false,
    var sonSelectedCount: Int = 0,
    val hasChildren: Boolean = false,
    val children: Int = 0,
    var spannableName: SpannableStringBuilder? = null
) : Serializable {

    fun reset() {
        checked = false
        focused = false
        // Only an item whose parentClassifyId is exactly the string "-1" keeps its current
        // filtered value across a reset; every other item, including one with a null parent id,
        // becomes unfiltered.
        if (parentClassifyId != "-1") filtered = false
        sonSelectedCount = 0
    }

    /**
     * Passes the whole name to PinyinHelper, so the format of the result is whatever that helper
     * returns.
     */
    fun getNamePinyinFirstLetter(): String {
        return PinyinHelper.getPinyinFirstLetter(name)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassifyItem) return false

        if (parentClassifyId != other.parentClassifyId) return false
        if (classifyId != other.classifyId) return false
        if (name != other.name) return false
        if (allTypeChooseName != other.allTypeChooseName) return false
        if (checked != other.checked) return false
        if (focused != other.focused) return false
        if (filtered != other.filtered) return false
        if (sonSelectedCount != other.sonSelectedCount) return false
        if (hasChildren != other.hasChildren) return false
        if (children != other.children) return false
        if (spannableName != other.spannableName) return false

        return true
    }

    /**
     * Each property is folded in as result = 31 * result + part, using 0 for null and 1 or 0 for
     * booleans. It covers the same properties as equals, so equal items always hash alike.
     */
    override fun hashCode(): Int {
        var result = parentClassifyId?.hashCode() ?: 0
        result = 31 * result + classifyId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (allTypeChooseName?.hashCode() ?: 0)
        result = 31 * result + (if (checked) 1 else 0)
        result = 31 * result + (if (focused) 1 else 0)
        result = 31 * result + (if (filtered) 1 else 0)
        result = 31 * result + sonSelectedCount
        result = 31 * result + (if (hasChildren) 1 else 0)
        result = 31 * result + children
        result = 31 * result + (spannableName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ClassifyItem(parentClassifyId=$parentClassifyId, classifyId=$classifyId, name=$name, allTypeChooseName=$allTypeChooseName, checked=$checked, focused=$focused, filtered=$filtered, sonSelectedCount=$sonSelectedCount, hasChildren=$hasChildren, children=$children, spannableName=$spannableName)"
    }
}
