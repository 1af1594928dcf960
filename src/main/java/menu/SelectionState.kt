/*
 * Holds one node's selected flag, starting from its model, and derives its selectable and
 * reversible states from the parent's model.
 */
package menu

import com.belberio.lib.common.appEngine.menu.MenuNode

internal class SelectionState(private val node: MenuNode) {

    /**
     * Requires node.nodeModel to be non-null when this object is created, or construction throws.
     */
    private var selected = node.nodeModel!!.selected

    fun getSelected(): Boolean {
        return selected
    }

    fun setSelected(selected: Boolean) {
        if (this.selected == selected) {
            return
        }
        this.selected = selected
    }

    val isSelectable: Boolean
        get() {
            val parent = node.parent
            // A root node, having no parent, is never selectable.
            return (parent != null) && parent.nodeModel?.multiSelectable == true
        }

    fun isReversible(): Boolean {
        // True when the node is selectable or when its parent's model sets reverse.
        if (isSelectable || (node.parent?.nodeModel?.reverse == true)) {
            return true
        }

        return false
    }

}
