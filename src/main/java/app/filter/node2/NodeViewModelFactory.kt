/*
 * Function object that maps a numeric view type and a node model to the NodeGroupViewModel
 * subclass that renders it; callers use it through invoke.
 */
package app.filter.node2

import app.filter.impl.DirLayoutViewModel
import app.filter.impl.FrameLayoutViewModel
import app.filter.impl.RecyclerLayoutViewModel
import app.filter.impl.TitleFrameLayoutViewModel
import app.filter.impl.TopHorizontalPagerViewModel
import app.filter.impl.VerticalPagerNodeViewModel
import com.belberio.lib.common.filter.model.NodeModel

internal class NodeViewModelFactory : (Int, NodeModel) -> NodeGroupViewModel {
    /**
     * 创建 NodeViewModel
     */
    private fun createNodeViewModel(viewType: Int, nodeModel: NodeModel): NodeGroupViewModel {
        // Types 1 to 4 and any unlisted type, for example 7, give a RecyclerLayoutViewModel; 100
        // and 102 share the vertical pager, and each other listed code has its own class.
        val nodeViewModel: NodeGroupViewModel = when (viewType) {
            1,
            2,
            3,
            4 -> {
                RecyclerLayoutViewModel(nodeModel)
            }

            5 -> FrameLayoutViewModel(nodeModel)
            11 -> DirLayoutViewModel(nodeModel)
            104 -> TopHorizontalPagerViewModel(nodeModel)
            100, 102 -> VerticalPagerNodeViewModel(nodeModel)
            101 -> TitleFrameLayoutViewModel(nodeModel)
            else -> RecyclerLayoutViewModel(nodeModel)
        }
        return nodeViewModel
    }

    override fun invoke(viewType: Int, nodeModel: NodeModel): NodeGroupViewModel {
        return createNodeViewModel(viewType, nodeModel)
    }
}
