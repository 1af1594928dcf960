/*
 * Declares how node click and long-click events reach listeners registered by string key. The
 * Boolean from dispatchLongClick tells whether the long click was handled.
 */
package app.node.event

import android.view.View
import app.filter.model.BaseNode

interface NodeEventDispatcher {
    fun dispatchClick(nodeViewModel: BaseNode, position: Int, v: View)
    fun dispatchLongClick(nodeViewModel: BaseNode, position: Int, v: View): Boolean
    fun addClickListener(key: String, listener: NodeClickListener)
    fun addLongClickListener(key: String, listener: NodeLongClickListener)
    fun clear()
}
