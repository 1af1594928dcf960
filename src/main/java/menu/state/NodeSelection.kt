/*
 * Tracks one MenuNode's selected flag, starting from its model's value, and derives selection
 * rules from the parent's model. A node without a parent or parent model is neither
 * multi-selectable nor reverse-selectable, and a multi-selectable parent always allows reverse
 * selection.
 */
package menu.state

import com.belberio.lib.menu.MenuNode
import com.belberio.lib.menu.model.NodeModel

class NodeSelection(
    private val menuNode: MenuNode
) {

    /** 选中状态 */
    private var selected: Boolean = menuNode.nodeModel.selected

    fun isSelected(): Boolean = selected

    /**
     * 直接上级是否可以多选
     */
    fun isMultiSelectableParent(): Boolean =
        menuNode.parent?.nodeModel?.multiSelectable ?: false

    /**
     * 直接上级是否可以反选
     */
    fun isReverseSelectable(): Boolean =
        isMultiSelectableParent() || menuNode.parent?.nodeModel?.reverse ?: false

    /**
     * 设置选中状态
     */
    fun setSelected(selected: Boolean) {
        // Writing the same value returns early.
        if (this.selected == selected) return
        this.selected = selected
    }
}
