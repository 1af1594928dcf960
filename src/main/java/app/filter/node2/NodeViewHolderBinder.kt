package app.filter.node2

import app.filter.holder.NodeViewHolder
import app.filter.model.NodeBinder

internal interface NodeViewHolderBinder : NodeBinder {
    fun bindViewHolder(viewHolder: NodeViewHolder, position: Int)
}
