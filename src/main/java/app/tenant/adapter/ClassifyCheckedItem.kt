/*
 * Row model for a two-level list: each row is either a label holding a first-level index string or
 * a content row holding a CheckedItem, and itemType reports which.
 */
package app.tenant.adapter

import app.task.popwindow.CheckedItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class ClassifyCheckedItem(
    val type: Int,
    val index: String?, //一级数据
    val item: CheckedItem? // 二级数据
) : Serializable, MultiItemEntity {

    override val itemType get() = type

    companion object Factory {
        const val TYPE_LABEL = 0
        const val TYPE_CONTENT = 1

        /**
         * Type 0 is the same value as TYPE_LABEL, and ofItem's 1 is TYPE_CONTENT.
         */
        fun ofIndex(index: String): ClassifyCheckedItem {
            return ClassifyCheckedItem(0, index, null)
        }

        fun ofItem(item: CheckedItem): ClassifyCheckedItem {
            return ClassifyCheckedItem(1, null, item)
        }
    }
}
