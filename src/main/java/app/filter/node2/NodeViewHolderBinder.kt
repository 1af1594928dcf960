/*
 * Adds binding of a view holder at a position to NodeBinder.
 */
package app.filter.node2

import app.filter.holder.NodeViewHolder
import app.filter.model.NodeBinder

interface NodeViewHolderBinder : NodeBinder {
    fun bindViewHolder(viewHolder: NodeViewHolder, position: Int)
}
