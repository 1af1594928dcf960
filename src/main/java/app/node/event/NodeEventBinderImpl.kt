/*
 * Holds a click listener built from a lambda and a long-click listener. bindEvents registers
 * whichever of them are non-null with the dispatcher under the given key.
 */
package app.node.event

import android.view.View
import app.filter.model.BaseNode

class NodeEventBinderImpl : NodeEventBinder {
    private var clickListener: NodeClickListener? = null
    private var longClickListener: NodeLongClickListener? = null

    override fun setOnNodeClick(listener: (BaseNode, Int, View) -> Unit) {
        clickListener = object : NodeClickListener {
            override fun onNodeClick(nodeViewModel: BaseNode, position: Int, view: View) {
                listener.invoke(nodeViewModel, position, view)
            }
        }
    }

    /**
     * Call setOnNodeClick first. A listener set afterwards is not registered until bindEvents runs
     * again.
     */
    override fun bindEvents(eventKey: String, eventDispatcher: NodeEventDispatcher) {
        clickListener?.let {
            eventDispatcher.addClickListener(eventKey, it)
        }
        longClickListener?.let {
            eventDispatcher.addLongClickListener(eventKey, it)
        }
    }
}
