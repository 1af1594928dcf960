/*
 * Shows menu nodes inside a single FrameLayout. attachNodeListener subscribes to the provider's
 * node stream and sends each emitted node to renderNode. Leaf nodes are only logged. Other nodes
 * either reuse the view holder cached as a tag on the frame's current child or build a new one,
 * and then bind data to it. Only one child view is kept at a time.
 */
package ui.menu.host

import android.view.View
import android.widget.FrameLayout
import app.menu.recycler.MenuViewHolder
import app.menu3.LayoutIds
import app.menu3.NodeLogger
import app.menu3.isLeaf
import com.belberio.lib.menu.MenuNode
import menu.state.MenuManager as DataProvider
import androidx.core.view.children

class FrameLayoutMenuPresenter(
    private val frameLayout: FrameLayout
) {
    /**
     * Each observed node is rendered with its own dataProvider rather than the one passed in here.
     */
    fun attachNodeListener(dataProvider: DataProvider): DataProvider = dataProvider.also {
        it.nodeObserver.observe { node ->
            renderNode(node, node.dataProvider)
        }
    }

    fun renderNode(node: MenuNode, dataProvider: DataProvider): DataProvider = dataProvider.also {
        if (node.isLeaf()) {
            // 叶子节点，跳过布局
            NodeLogger.verboseTagged("FrameLayoutInitNode", "leaf node: ${node.nodeModel.title}, skip layout.")
        } else {
            val layout = node.layout
            // setTag 的 key 不能用高8位小于2的int，这种情况下改用默认 id
            val layoutId = resolveLayoutId(layout.layoutId)
            val holder: MenuViewHolder = with(frameLayout) {
                val view: View? = this.children.firstOrNull()
                var viewHolderField: Pair<Int, MenuViewHolder>? = null
                if (view != null) {
                    // The tag stores the raw layoutId paired with the holder, since the resolved
                    // key may be the shared default.
                    val tag = view.getTag(layoutId)
                    if (tag is Pair<*, *>) {
                        @Suppress("UNCHECKED_CAST")
                        viewHolderField = tag as Pair<Int, MenuViewHolder>
                    }
                }
                // Comparing against the raw layoutId stops a different layout that falls back to
                // the same default tag key from reusing a holder of the wrong type.
                if (viewHolderField != null && viewHolderField.first == layout.layoutId) {
                    viewHolderField.second
                } else {
                    // A new holder's view replaces the shown one and is tagged so the next render
                    // of the same layout can reuse it.
                    layout.makeViewHolder(frameLayout).also { newHolder ->
                        removeAllViews()
                        addView(newHolder.itemView)
                        newHolder.itemView.setTag(layoutId, Pair(layout.layoutId, newHolder))
                    }
                }
            }
            // 绑定数据
            layout.bind2(holder, 0)
        }
    }

    /**
     * The top byte picks the key. For example, 0x01000005 shifted right by 24 gives 1, so the
     * default id is used, while 0x7f0a0001 gives 0x7f and is kept as it is.
     */
    private fun resolveLayoutId(id: Int) = when (id.ushr(24)) {
        0, 1 -> LayoutIds.DEFAULT_LAYOUT_ID
        else -> id
    }
}
