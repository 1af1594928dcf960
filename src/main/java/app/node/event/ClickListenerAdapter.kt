/*
 * Wraps a plain View click listener as a NodeClickListener. It passes on only the clicked view and
 * drops the node and position.
 */
package app.node.event

import android.view.View
import app.filter.model.BaseNode

class ClickListenerAdapter(val clickListener: View.OnClickListener) : NodeClickListener {
    override fun onNodeClick(nodeViewModel: BaseNode, position: Int, view: View) {
        clickListener.onClick(view)
    }
}
