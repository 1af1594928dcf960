/*
 * Adapter factory whose behavior is plugged in through creator. When creator is unset it returns
 * null, and NodeAdapterFactory.createViewHolder then builds a plain NodeAdapter.
 */
package app.filter.holder

import androidx.recyclerview.widget.RecyclerView
import app.filter.data.NodeDataProvider

class DelegatingViewHolderFactory(
    override val viewHolderDelegate: ViewHolderDelegate = DefaultViewHolderFactory()
): DataViewHolderFactory {

    var creator: Function2<Int, NodeDataProvider, RecyclerView.Adapter<*>?>? = null

    private fun createViewHolder(viewType: Int, dataProvider: NodeDataProvider): RecyclerView.Adapter<*>? {
        return creator?.invoke(viewType, dataProvider)
    }

    override fun invoke(viewType: Int, dataProvider: NodeDataProvider): RecyclerView.Adapter<*>? {
        return createViewHolder(viewType, dataProvider)
    }
}
