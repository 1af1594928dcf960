/*
 * Binds the data provider's nodes into a RecyclerView. getItemViewType asks each node for its type
 * and registers the node's holder factory with the ViewHolderProvider, and onCreateViewHolder
 * later turns that type into a holder. Attach, detach and recycle callbacks are passed to the
 * holder together with this adapter.
 */
package app.filter.holder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.filter.data.NodeDataProvider

/**
 * 节点 Adapter
 */
open class NodeAdapter(
    open val dataProvider: NodeDataProvider,
    open val viewHolderProvider: ViewHolderProvider
) : RecyclerView.Adapter<NodeViewHolder>() {

    /**
     * The holder is bound even for a null node, so its stored node and position are reset; the
     * node hooks run afterwards, once the holder already holds the node.
     */
    override fun onBindViewHolder(holder: NodeViewHolder, position: Int) {
        val viewModel = dataProvider.getNodeAt(position)
        holder.bind(viewModel, position)
        viewModel?.bindEvents(holder, position)
        viewModel?.onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NodeViewHolder {
        val delegateFactory = dataProvider.delegateFactory
        // Lookup order is the delegate's view holder delegate, then the factory cached in
        // getItemViewType, then inflating viewType as a layout id; for example, type 0 gives an
        // empty View.
        var holder = viewHolderProvider.getViewHolder(parent, viewType, delegateFactory.adapterDelegate.viewHolderDelegate)
        // Adapter 事件
        delegateFactory.listenerDelegate.bindEvents("com.node.adapter.key.listener.click", holder)
        return holder
    }

    override fun onViewAttachedToWindow(holder: NodeViewHolder) {
        holder.onAttachAdapter(this)
    }

    override fun onViewDetachedFromWindow(holder: NodeViewHolder) {
        holder.onDetachAdapter(this)
    }

    override fun onViewRecycled(holder: NodeViewHolder) {
        holder.recycle(this)
    }

    override fun getItemCount(): Int {
        return dataProvider.getNodeCount()
    }

    override fun getItemViewType(position: Int): Int {
        val node = dataProvider.getNodeAt(position)
        if (node != null) {
            val viewType = node.getViewType()
            viewHolderProvider.cacheFactory(viewType, node::createViewHolder)
            return viewType
        }
        return 0
    }
}
