/*
 * Adapter variant that renders node layouts rather than nodes. When the data provider has a layout
 * at a position, that layout supplies the view type and the holder factory, and it does its own
 * binding. Every holder it creates is stretched to fill its parent.
 */
package app.filter.holder

import android.view.ViewGroup
import app.filter.data.NodeDataProvider
import app.filter.node.NodeLogger

class ChildNodeAdapter(
    nodeDataProvider: NodeDataProvider,
    viewModelProvider: ViewHolderProvider
) : NodeAdapter(nodeDataProvider, viewModelProvider) {

    /**
     * Positions without a layout fall back to NodeAdapter's node-based binding; otherwise the
     * holder is bound to the layout first, and then the layout binds itself.
     */
    override fun onBindViewHolder(holder: NodeViewHolder, position: Int) {
        val nodeLayout = this.dataProvider.getNodeLayoutAt(position) ?: return super.onBindViewHolder(holder, position)
        holder.bind(nodeLayout, position)
        nodeLayout.bindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NodeViewHolder {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        // Needed because holders from the shared lookup in NodeAdapter keep their own size
        // otherwise.
        viewHolder.setFullWidth()
        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        val nodeLayout = this.dataProvider.getNodeLayoutAt(position)
        if (nodeLayout != null) {
            NodeLogger.instance.logWithTag(
                "NodeViewPager2Adapter",
                this.dataProvider.getNodeAt(position)?.javaClass?.simpleName + " override getChildLayoutManager()"
            )
            val viewType = nodeLayout.getViewType()
            // Registration is first-wins per view type, so a later layout with the same type does
            // not replace the factory that onCreateViewHolder will use.
            viewHolderProvider.cacheFactory(viewType, nodeLayout::createViewHolder)
            return viewType
        }
        // With no layout, 0 feeds NodeAdapter's lookup, where 0 is an invalid layout id, so an
        // empty View is created unless a delegate handles it.
        return 0
    }
}
