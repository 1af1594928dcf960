/*
 * Hands layout setup to the root: for a node group, it looks up the group's parent and has a new
 * RootNodeObserver, built from the same frame layout and providers, inflate and bind that parent.
 */
package app.layout

import android.widget.FrameLayout
import app.filter.data.NodeDataProvider
import app.filter.holder.ViewHolderProvider
import app.filter.node.NodeLogger
import app.filter.node2.NodeGroupViewModel

/**
 * FrameLayout 的初始化观察者, 会初始化整个RootViewModel
 */
open class FrameLayoutObserver(
    val frameLayout: FrameLayout,
    val dataProvider: NodeDataProvider,
    val provider: ViewHolderProvider,
) : LayoutObserver {

    override fun onLayoutChanged(layoutViewModel: NodeGroupViewModel) {
        NodeLogger.d("InitFrameLayoutObserver", "layoutViewModel ${layoutViewModel.javaClass.simpleName}@${layoutViewModel.hashCode()} override getChildLayoutManager()")

        // A group with no parent stops here after logging, leaving the frame layout unchanged.
        val rootViewModel = layoutViewModel.parentGroup
        if (rootViewModel == null) {
            NodeLogger.d("InitFrameLayoutObserver", "获取 rootViewModel 失败 layoutViewModel:${layoutViewModel.javaClass.simpleName} nodeLayoutType:${layoutViewModel.getChildType2()}")
            return
        }

        // 交给 RootNodeObserver 初始化根节点
        RootNodeObserver(frameLayout, dataProvider, provider).onLayoutChanged(rootViewModel)
    }
}
