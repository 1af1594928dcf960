package workbench.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import form2.ClassifyItem
import java.io.Serializable

/**
 * A row of the classify list: type 0 is a group header carrying its first letter, type 1 carries a
 * classify item. The other field is null.
 */
data class ClassifyCheckedItem(
    val type: Int,
    val index: String?,
    val item: ClassifyItem?
) : Serializable, MultiItemEntity {

    override val itemType get() = type

    companion object factory {
        fun createGroup(index: String) = ClassifyCheckedItem(0, index, null)

        fun createItem(item: ClassifyItem) = ClassifyCheckedItem(1, null, item)
    }
}
