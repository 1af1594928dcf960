/*
 * Configures a RecyclerView for a menu node: a layout manager from the data provider's node
 * factory, item decorations, and a fresh MenuNodeAdapter on every call.
 */
package menu.view

import androidx.recyclerview.widget.RecyclerView
import app.menu.adapter.MenuNodeAdapter
import com.belberio.lib.common.appEngine.menu.MenuNode
import menu.MenuDataProvider

class RecyclerViewNodeRenderer(val recyclerView: RecyclerView) {

    fun renderNode(menuNode: MenuNode, dataProvider: MenuDataProvider): MenuDataProvider {
        val nodeFactory = dataProvider.nodeFactory
        recyclerView.layoutManager =
            nodeFactory.createLayoutManager(recyclerView.context, menuNode)

        // Decorations are added only while none exist, so repeated renders don't stack them.
        if (recyclerView.itemDecorationCount <= 0) {
            nodeFactory.createItemDecorations(menuNode)?.forEach {
                recyclerView.addItemDecoration(it)
            }
        }

        recyclerView.adapter = MenuNodeAdapter(menuNode)
        return dataProvider
    }
}
