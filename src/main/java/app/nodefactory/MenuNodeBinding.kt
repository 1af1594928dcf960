/*
 * Extension entry points that attach a menu node, or a data provider alone, to a FrameLayout or
 * RecyclerView by wrapping the view in a new renderer on each call, plus a helper that builds a
 * MenuDataProvider around a MenuNodeFactory.
 */
package app.nodefactory

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.belberio.lib.common.appEngine.menu.MenuNode
import menu.MenuDataProvider
import menu.view.FrameLayoutNodeRenderer
import menu.view.RecyclerViewNodeRenderer

fun FrameLayout.bindDataProvider(dataProvider: MenuDataProvider): MenuDataProvider {
    val renderer = FrameLayoutNodeRenderer(this)
    return renderer.bindDataProvider(dataProvider)
}

/**
 * dataProvider defaults to the node's own provider. The provider the renderer returns is passed
 * back as the result.
 */
fun FrameLayout.bindMenuNode(
    menuNode: MenuNode,
    dataProvider: MenuDataProvider = menuNode.dataProvider
): MenuDataProvider {
    val renderer = FrameLayoutNodeRenderer(this)
    return renderer.renderNode(menuNode, dataProvider)
}

fun RecyclerView.bindRecyclerMenuNode(
    menuNode: MenuNode,
    dataProvider: MenuDataProvider = menuNode.dataProvider
): MenuDataProvider {
    val renderer = RecyclerViewNodeRenderer(this)
    return renderer.renderNode(menuNode, dataProvider)
}

/**
 * With the default argument, each call builds a new MenuNodeFactory, so custom factories set on
 * one provider's factory do not reach another provider.
 */
fun createDataProvider(factory: MenuNodeFactory = MenuNodeFactory.create()): MenuDataProvider {
    return MenuDataProvider(factory)
}
