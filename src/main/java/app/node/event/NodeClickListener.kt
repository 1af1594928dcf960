/*
 * Receives a click on a node together with its list position and the clicked view.
 */
package app.node.event

import android.view.View
import app.filter.model.BaseNode

interface NodeClickListener {
    fun onNodeClick(nodeViewModel: BaseNode, position: Int, view: View)
}
