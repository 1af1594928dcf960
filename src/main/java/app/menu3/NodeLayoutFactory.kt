/*
 * Acts as the NodeItemFactory, choosing a BaseNodeItem from the MenuNode's nodeModel.childType.
 * Codes 1 to 4 get a RecyclerNodeItem, 100 and 102 a left FrameNodeItem, and 101 and 103 a top
 * one. Any other code is logged with the node title and falls back to FrameLayoutViewModel.
 */
package app.menu3

import com.belberio.lib.menu.MenuNode
import menu.node.FrameLayoutViewModel
import menu.node.FrameNodeItem
import menu.node.BaseNodeItem
import menu.node.RecyclerNodeItem

class NodeLayoutFactory : BaseNodeItem.NodeItemFactory {
    override fun create(node: MenuNode): BaseNodeItem {
        return when (node.nodeModel.childType) {
            1,
            2,
            3,
            4 -> {
                RecyclerNodeItem(node)
            }

            100,
            102 -> {
                FrameNodeItem.createLeft(node)
            }

            101,
            103 -> {
                FrameNodeItem.createTop(node)
            }

            else -> {
                NodeLogger.debugTagged("Universal.makeLayout", "childType:${node.nodeModel.childType} can not be found. node:${node.nodeModel.title}. use FrameLayoutViewModel instead of")
                FrameLayoutViewModel(node)
            }
        }
    }
}
