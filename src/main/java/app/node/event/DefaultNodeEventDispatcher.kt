/*
 * Keeps click and long-click listeners in two maps keyed by string and fans each dispatched event
 * out to the listeners in the matching map. Listeners are added under a key with addClickListener
 * or addLongClickListener, and clear empties both maps.
 */
package app.node.event

import android.view.View
import app.filter.model.BaseNode
import app.filter.node.NodeLogger
import collection.SmallMap

open class DefaultNodeEventDispatcher(
    val clickListeners: SmallMap<String, NodeClickListener> = SmallMap(),
    val longClickListeners: SmallMap<String, NodeLongClickListener> = SmallMap(),
) : NodeEventDispatcher {
    override fun dispatchClick(
        nodeViewModel: BaseNode, position: Int, v: View,
    ) {
        // Every registered click listener is called, each after a log line naming its key and the
        // node's title.
        clickListeners.forEach {
            val key = it.key
            val listener = it.value
            NodeLogger.logWithTag("NodeEventDispatcher", "dispatch to $key ${nodeViewModel.nodeModel.title}")
            listener.onNodeClick(nodeViewModel, position, v)
        }
    }

    override fun dispatchLongClick(nodeViewModel: BaseNode, position: Int, v: View): Boolean {
        // The listeners' results are ignored. The long click counts as handled whenever at least
        // one listener is registered, and false comes back only when none is.
        if (longClickListeners.isNotEmpty()) {
            longClickListeners.forEach {
                it.value.onNodeLongClick(nodeViewModel, position, v)
            }
            return true
        }
        return false
    }

    override fun addClickListener(key: String, listener: NodeClickListener) {
        clickListeners[key] = listener
    }

    override fun addLongClickListener(key: String, listener: NodeLongClickListener) {
        longClickListeners[key] = listener
    }

    override fun clear() {
        clickListeners.clear()
        longClickListeners.clear()
    }
}
