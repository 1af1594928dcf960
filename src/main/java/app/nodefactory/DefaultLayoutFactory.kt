/*
 * Maps a menu node's childType code to the adapter that lays out its children. MenuNodeRegistry
 * calls it last, after every registered factory has declined. Unknown codes are logged and given a
 * frame-based adapter, so createLayout never returns null.
 */
package app.nodefactory

import app.menu.BaseMenuAdapter
import app.menu.FrameLayoutViewModel
import app.menu.MenuLayoutHelpers
import app.menu.MenuNodeItem
import com.belberio.lib.common.appEngine.menu.MenuNode

class DefaultLayoutFactory : BaseMenuAdapter.LayoutFactory {
    override fun createLayout(node: MenuNode): BaseMenuAdapter {
        return when (node.nodeModel.childType) {
            // Codes 1 to 4 share one item adapter. The layout manager for each code is chosen
            // separately in MenuNodeFactory.createLayoutManager.
            1,
            2,
            3,
            4,
                -> MenuNodeItem(node)

            100,
            102,
                -> MenuLayoutHelpers.createGridLayout(node)

            101,
            103,
                -> MenuLayoutHelpers.createListLayout(node)

            else -> {
                NodeLogger.logDebugTagged(
                    "Universal.makeLayout",
                    "childType:${node.nodeModel.childType} can not be found. node:${node.nodeModel.title}. use FrameLayoutViewModel instead of"
                )
                FrameLayoutViewModel(node)
            }
        }
    }

}
