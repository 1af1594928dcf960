/*
 * Declares how a click handler is set and then registered with a dispatcher under an event key.
 */
package app.node.event

import android.view.View
import app.filter.model.BaseNode

interface NodeEventBinder {
    fun setOnNodeClick(listener: (BaseNode, Int, View) -> Unit)
    fun bindEvents(eventKey: String, eventDispatcher: NodeEventDispatcher)
}
