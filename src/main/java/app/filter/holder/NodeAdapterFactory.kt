/*
 * Builds adapters that share one data provider and one ViewHolderProvider, so every adapter it
 * makes reads the same nodes and the same cache of holder factories.
 */
package app.filter.holder

import androidx.recyclerview.widget.RecyclerView
import app.filter.data.NodeDataProvider

open class NodeAdapterFactory(
    private val dataProvider: NodeDataProvider,
    private val viewHolderProvider: ViewHolderProvider
) {

    /**
     * 创建 NodeAdapter
     */
    open fun createNodeAdapter(): NodeAdapter {
        return NodeAdapter(dataProvider, viewHolderProvider)
    }

    /**
     * 创建带有布局的 NodeAdapter
     */
    open fun createChildNodeAdapter(): RecyclerView.Adapter<*>? {
        return ChildNodeAdapter(dataProvider, viewHolderProvider)
    }

    /**
     * 创建 Adapter
     * @param viewType 视图类型
     * @return 委托创建的 Adapter，如果委托返回空则创建默认的 NodeAdapter
     */
    open fun createViewHolder(viewType: Int): RecyclerView.Adapter<*>? {
        // Null from the data provider's adapter delegate, such as a DelegatingViewHolderFactory
        // with no creator, yields a plain NodeAdapter.
        return dataProvider.delegateFactory.adapterDelegate.invoke(viewType, dataProvider) ?: createNodeAdapter()
    }

    /**
     * 创建后备 Adapter
     * @param viewType 视图类型
     */
    open fun createFallbackViewHolder(viewType: Int): RecyclerView.Adapter<*>?  {
        // viewType is not used; the fallback is always a ChildNodeAdapter.
        return createChildNodeAdapter()
    }

}
