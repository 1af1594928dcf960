/*
 * Wraps a plain View long-click listener as a NodeLongClickListener. Its Boolean result is passed
 * back, while the node and position are dropped.
 */
package app.node.event

import android.view.View
import app.filter.model.BaseNode

class LongClickListenerAdapter(val longClickListener: View.OnLongClickListener) : NodeLongClickListener {
    override fun onNodeLongClick(nodeViewModel: BaseNode, position: Int, view: View): Boolean {
        return longClickListener.onLongClick(view)
    }
}
