package app.binding

import androidx.recyclerview.widget.RecyclerView
import app.filter.data.NodeDataProvider
import app.filter.data.NodeRequestHandler
import menu.request.MenuRequestProvider

/**
 * A node tree whose root comes from a request, bound to a container view: [refresh] asks the request handler for the
 * root node model of the provider's menu id, which the provider then lays out in the bound views.
 */
class ContentBinder(private val requestHandler: NodeRequestHandler) {
    val dataProvider: NodeDataProvider get() = requestHandler.dataProvider

    /** Where the request that loads the root is registered. */
    val requestConfig: MenuRequestProvider get() = requestHandler.requestManager

    private val binder = BaseBinder(dataProvider)

    fun bindRecyclerView(recyclerView: RecyclerView): ContentBinder {
        binder.bindRecyclerView(recyclerView)
        return this
    }

    fun refresh() = requestHandler.refresh(null)
}
