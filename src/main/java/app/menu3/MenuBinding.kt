/*
 * Extension functions that bind a menu to a FrameLayout or RecyclerView. Each call wraps the
 * receiver in a new presenter and returns the DataProvider that the presenter's renderNode or
 * attachNodeListener gives back. Rendering uses the node's own dataProvider unless another is
 * passed, and the RecyclerView listener variant falls back to a newly created one.
 */
package app.menu3

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.belberio.lib.menu.MenuNode
import menu.state.MenuManager as DataProvider
import ui.menu.host.FrameLayoutMenuPresenter
import ui.menu.host.RecyclerViewMenuPresenter

fun FrameLayout.attachMenu(
    menuNode: MenuNode,
    dataProvider: DataProvider = menuNode.dataProvider
): DataProvider {
    return FrameLayoutMenuPresenter(this).renderNode(menuNode, dataProvider)
}

fun FrameLayout.attachDataProvider(dataProvider: DataProvider): DataProvider {
    return FrameLayoutMenuPresenter(this).attachNodeListener(dataProvider)
}

fun RecyclerView.attachMenuToRecycler(
    menuNode: MenuNode,
    dataProvider: DataProvider = menuNode.dataProvider
): DataProvider {
    return RecyclerViewMenuPresenter(this).renderNode(menuNode, dataProvider)
}

fun RecyclerView.attachDataProviderToRecycler(
    dataProvider: DataProvider = createDataProvider(),
): DataProvider {
    return RecyclerViewMenuPresenter(this).attachNodeListener(dataProvider)
}

/**
 * Wraps the given MenuManager, by default MenuManager.create(), in a new DataProvider.
 */
fun createDataProvider(factory: MenuManager = MenuManager.create()): DataProvider =
    DataProvider(factory)
