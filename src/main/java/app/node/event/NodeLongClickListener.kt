/*
 * Receives a long click on a node and returns whether it handled it.
 */
package app.node.event

import android.view.View
import app.filter.model.BaseNode

interface NodeLongClickListener {
    fun onNodeLongClick(nodeViewModel: BaseNode, position: Int, view: View): Boolean
}
