/*
 * Applies a selection change of one menu node to the node, its siblings and its parent, then
 * reports it to the listeners held by the parent's dispatcher. Each dispatcher starts with one
 * listener that forwards child clicks to its own node's layout, so a change in a child reaches the
 * parent's layout. Listeners are keyed by string, and adding under an existing key replaces the
 * callback.
 */
package app.menu.adapter

import android.view.View

import app.nodefactory.forEachNode
import app.nodefactory.isLeaf

import com.belberio.lib.common.appEngine.menu.MenuNode

class MenuNodeDispatcher(private val menuNode: MenuNode) {

    private val listeners = androidx.collection.ArrayMap<String, ((View, MenuNode, Boolean) -> Unit)>()

    init {
        "com.node.layout.event.dispatcher.child.click".also {
            listeners[it] = { view: View, child: MenuNode, selected: Boolean ->
                menuNode.layout.dispatchChildClick(view, child, selected)
            }
        }
    }

    /**
     * Deselects the whole subtree of a multi-selectable, non-leaf node when it is not selected.
     */
    fun resetSelection(childSelected: Boolean) {
        if (menuNode.multiSelectable() && !childSelected && !menuNode.isLeaf()) {
            menuNode.forEachNode { it.node.setSelected(false) }
        }
    }

    /**
     * Updates the selection of this node and its siblings, then notifies the listeners of the parent's dispatcher.
     */
    fun onSelectionChanged(view: View, selected: Boolean) {
        // In single-select mode, selecting clears every sibling, this node included, and then
        // reselects this one; deselecting changes nothing here.
        if (!menuNode.multiSelectable()) {
            if (selected) {
                menuNode.parent?.children?.forEach {
                    it.node.setSelected(false)
                }
                menuNode.node.setSelected(true)
            }
        }
        if (menuNode.multiSelectable()) {
            if (menuNode.node.hasChildren()) {
                val selectedSiblings = menuNode.parent?.children?.filter {
                    it.node.isSelected()
                }
                // For example, two siblings with neither selected give a deselected parent, and
                // one selected gives a selected parent.
                if (selectedSiblings.isNullOrEmpty()) {
                    menuNode.parent?.node?.setSelected(false)
                } else {
                    menuNode.parent?.node?.setSelected(true)
                }
            }
            //cancel all node selection if all child viewHolder have been deselected.
            menuNode.parent?.children?.forEach { item ->
                if (!item.node.hasChildren()) {
                    // A sibling whose node reports no children stays selected only when its
                    // children list holds a selected node; a null list counts as none.
                    item.children?.firstOrNull {
                        it.node.isSelected()
                    }.also {
                        if (it == null) {
                            item.node.setSelected(false)
                        }
                    }
                }
            }

            //a non-leaf node stays selected.
            if (!menuNode.isLeaf()) {
                menuNode.node.setSelected(true)
            }
        }

        // A root node has no parent, so nothing is notified.
        menuNode.parent?.dispatcher?.listeners?.values?.forEach {
            it(view, menuNode, selected)
        }
    }

    fun removeListener(key: String) {
        listeners.remove(key)
    }

    fun addListener(key: String, callback: (View, MenuNode, Boolean) -> Unit) {
        listeners[key] = callback
    }
}
