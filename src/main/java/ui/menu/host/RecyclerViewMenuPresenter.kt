/*
 * Renders menu nodes into a RecyclerView. Each rendered node gets a layout manager from the
 * provider's factory and a fresh MenuAdapter built around that node.
 */
package ui.menu.host

import androidx.recyclerview.widget.RecyclerView
import app.menu.recycler.MenuAdapter
import com.belberio.lib.menu.MenuNode
import menu.state.MenuManager as DataProvider

class RecyclerViewMenuPresenter(
    private val recyclerView: RecyclerView
) {
    fun attachNodeListener(dataProvider: DataProvider): DataProvider = dataProvider.also {
        it.nodeObserver.observe { node ->
            renderNode(node, node.dataProvider)
        }
    }

    fun renderNode(node: MenuNode, dataProvider: DataProvider): DataProvider = dataProvider.also {
        // 设置布局
        with(dataProvider.factory) {
            recyclerView.layoutManager = createLayoutManager(recyclerView.context, node)
            // Decorations are added only when none are present, so they don't pile up across
            // renders; the set added by the first render stays.
            if (recyclerView.itemDecorationCount <= 0) {
                dataProvider.factory.getItemDecorations(node)?.forEach(recyclerView::addItemDecoration)
            }
        }
        recyclerView.adapter = MenuAdapter(node)
    }
}
