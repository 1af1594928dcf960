/*
 * Root node that carries its own NodeDataProvider: it is never childless, has view type 0, binds
 * nothing, and returns the stored provider whatever parent is passed.
 */
package app.filter.node2

import app.filter.data.NodeDataProvider
import app.filter.holder.NodeViewHolder
import com.belberio.lib.common.filter.model.NodeModel

/**
 * 可提供 NodeDataProvider 的 NodeGroup
 */
open class ProvidedNodeGroup(nodeModel: NodeModel, private val dataProvider: NodeDataProvider) :
    NodeGroupViewModel(nodeModel) {

    override fun getViewType(): Int {
        return 0
    }

    override fun bindViewHolder(viewHolder: NodeViewHolder, position: Int) {

    }

    override fun hasNoChildren(): Boolean {
        return false
    }

    override fun isRoot(): Boolean {
        return true
    }

    override fun getDataProvider(parent: NodeGroupViewModel?): NodeDataProvider? = dataProvider

    override fun getChildNodes(): NodeGroup {
        // Shares the leaf view model's children when that is a group, otherwise uses its own.
        return parentGroup?.getChildNodes() ?: super.getChildNodes()
    }
}
