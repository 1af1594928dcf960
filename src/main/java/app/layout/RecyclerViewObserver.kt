/*
 * Sets up a RecyclerView for a node group. The group's child type picks the layout manager, then
 * the adapter, then the item decoration, in that order.
 */
package app.layout

import androidx.recyclerview.widget.RecyclerView
import app.di.ServiceLocator
import app.filter.data.NodeDataProvider
import app.filter.holder.NodeAdapterFactory
import app.filter.node.NodeLogger
import app.filter.node2.NodeGroupViewModel

class RecyclerViewObserver(
    private val recyclerView: RecyclerView,
    private val dataProvider: NodeDataProvider,
    private val adapterProvider: NodeAdapterFactory
) : LayoutObserver {

    override fun onLayoutChanged(layoutViewModel: NodeGroupViewModel) {
        val layoutType = layoutViewModel.getChildType2()
        // Must run before the decoration step, which passes the current layout manager to the
        // decoration resolver.
        initLayoutManager(recyclerView, layoutType)
        bindAdapter(recyclerView, layoutType)
        initItemDecorations(recyclerView, layoutType)
    }

    fun bindAdapter(recyclerView: RecyclerView, layoutType: Int) {
        // Replaces any previous adapter each time the layout changes.
        recyclerView.adapter = adapterProvider.createViewHolder(layoutType)
    }

    fun initItemDecorations(recyclerView: RecyclerView, layoutType: Int) {
        val count = recyclerView.itemDecorationCount.also {
            NodeLogger.d("InitRecyclerViewObserver", "initDecorator type:$layoutType count:$it")
        }
        // Only the first call adds a decoration. Later calls, even with another type, keep the
        // existing ones, so decorations do not stack when the layout changes again.
        if (count > 0) return
        val decorator = ServiceLocator.instance.configService.resolve(
            layoutType,
            recyclerView.layoutManager,
            dataProvider.delegateFactory.recyclerDecorationDelegate
        )
        // A null result from the resolver leaves the list without a decoration.
        decorator?.let(recyclerView::addItemDecoration)
    }

    fun initLayoutManager(recyclerView: RecyclerView, layoutType: Int) {
        recyclerView.layoutManager = ServiceLocator.instance.requestService.resolveLayout(
            recyclerView.context,
            layoutType,
            dataProvider.delegateFactory.recyclerLayoutDelegate
        )
    }
}
