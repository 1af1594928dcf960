/*
 * Keeps selection state for one menu node and announces changes. In single-select mode, selecting
 * the node clears its siblings first. Turning multi-select off clears selection through
 * forEachNode on a non-leaf node. onItemSelected then runs the listeners of the parent's helper,
 * whose default entry routes to the parent layout's onChildClick.
 */
package app.menu.recycler

import android.view.View
import androidx.collection.ArrayMap
import app.menu3.forEachNode
import app.menu3.isLeaf
import com.belberio.lib.menu.MenuNode

class MenuSelectionHelper(val menuNode: MenuNode) {
    // event key to listener
    val listeners = ArrayMap<String, (View, MenuNode, Boolean) -> Unit>()

    fun onMultiSelectChanged(multiSelectable: Boolean) {
        // Only a switch from multi-select to single-select clears anything, and a leaf is skipped.
        if (menuNode.multiSelectable() && !multiSelectable) {
            if (!menuNode.isLeaf()) {
                menuNode.forEachNode { it.node.setSelected(false) }
            }
        }
    }

    fun onItemSelected(view: View, isSelected: Boolean) {
        // 单选清除
        if (!menuNode.multiSelectable() && isSelected) {
            // Clears every sibling, this node included, then selects this node, so it ends as the
            // only selected child.
            menuNode.parent?.children?.forEach {
                it.node.setSelected(false)
            }
            menuNode.node.setSelected(true)
        }


        // 执行回调
        menuNode.parent?.dispatcher?.listeners?.forEach {
            // Runs each listener of the parent's dispatcher, not this helper's own map, and passes
            // this node. A node without a parent notifies nobody.
            it.value.invoke(view, this.menuNode, isSelected)
        }
    }

    init {
        // By default, child clicks go to this node's layout. addListener with the same key
        // replaces this entry.
        listeners["com.node.layout.event.dispatcher.child.click"] = { view, child, isSelected ->
            menuNode.layout.onChildClick(view, child, isSelected)
        }
    }

    fun removeListener(eventType: String) {
        listeners.remove(eventType)
    }

    fun addListener(eventType: String, listener: (View, MenuNode, Boolean) -> Unit) {
        listeners[eventType] = listener
    }
}
