/*
 * Shows a menu node inside a FrameLayout. Leaf nodes are only logged; other nodes get their
 * adapter's view holder bound at position 0. The last child's holder is reused when its tag
 * matches, and otherwise a new tagged view is added. bindDataProvider re-renders whenever the
 * provider's observer fires.
 */
package menu.view

import android.widget.FrameLayout
import androidx.core.view.children
import app.menu.BaseMenuAdapter
import app.menu.adapter.MenuViewHolder
import app.nodefactory.NodeLogger
import app.nodefactory.isLeaf
import app.resource.ResIds
import com.belberio.lib.common.appEngine.menu.MenuNode
import menu.MenuDataProvider

class FrameLayoutNodeRenderer(val frameLayout: FrameLayout) {

    fun bindDataProvider(dataProvider: MenuDataProvider): MenuDataProvider {
        dataProvider.observer.bindObserver {
            renderNode(it, it.dataProvider)
        }
        return dataProvider
    }

    fun renderNode(menuNode: MenuNode, dataProvider: MenuDataProvider): MenuDataProvider {
        if (menuNode.isLeaf()) {
            NodeLogger.logVerboseTagged(
                "FrameLayoutInitNode",
                "leaf node: ${menuNode.nodeModel.title}, skip layout."
            )
        } else {
            val menu: BaseMenuAdapter = menuNode.layout
            val layoutId = resolveLayoutId(menu.layoutId)
            val holder: MenuViewHolder =
                frameLayout.children.lastOrNull()
                    ?.getTag(layoutId)
                    ?.let { tag ->
                        if (tag is Pair<*, *> && (tag.first as Number).toInt() == menu.layoutId) {
                            tag.second as MenuViewHolder
                        } else {
                            null
                        }
                    } ?: menu
                    .makeViewHolder(frameLayout).also {
                        frameLayout.addView(it.itemView)
                        it.itemView.setTag(layoutId, Pair(menu.layoutId, it))
                    }
            menu.bindViewHolder(holder, 0)
        }
        return dataProvider
    }

    fun resolveLayoutId(menuId: Int): Int {
        // 非应用资源 id 不能作为 View tag 的 key，改用固定 id
        val targetId = if (menuId ushr 24 < 2) {
            ResIds.layoutHolderTag
        } else {
            menuId
        }
        return targetId
    }
}
