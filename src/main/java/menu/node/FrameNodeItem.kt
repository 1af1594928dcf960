/*
 * Shows a node's children in a list with a frame placed to the left or on top, depending on style,
 * and fills that frame with the menu of a selected non-leaf child. onBind attaches the list,
 * registers a click listener on the node's dispatcher that picks the frame's content again after
 * each click, and makes a first pick from the current selection. onDetach removes that listener
 * under the same key that onBind uses.
 */
package menu.node

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.menu.recycler.MenuViewHolder
import app.menu3.LayoutConstants
import app.menu3.attachMenu
import app.menu3.attachMenuToRecycler
import app.menu3.getDepth
import app.menu3.isLeaf
import com.belberio.lib.menu.MenuNode
import com.belberio.lib.menu.databinding.NodeLayoutInternalLeftFrameViewModelBinding
import com.belberio.lib.menu.databinding.NodeLayoutInternalTopFrameViewModelBinding

open class FrameNodeItem(node: MenuNode, private val style: Int) : BaseNodeItem(node) {

    /**
     * This is depth minus two with a floor of 1: depth 5 gives 3, and depth 2 gives 1.
     */
    private val spanCount = maxOf(node.getDepth() - 2, 1)

    override val layoutId: Int get() {
        return style
    }

    override fun onBind(holder: MenuViewHolder, position: Int) {

        // For any style other than the two known ones this gives null, and binding stops before a
        // listener is registered.
        val viewHolder = holder.toLayoutHolder() ?: return
        viewHolder.list.attachMenuToRecycler(node)
        node.dispatcher.addListener(
            "com.node.layout.recycler.frame.child.click.key"
        ) { _, child, selected ->

            val target: MenuNode? = when {
                // A newly selected child fills the frame. A deselected child that is
                // multi-selectable hands the frame to its nearest selected non-leaf sibling, and
                // any other case passes null, which hides the frame.
                selected -> child
                child.multiSelectable() -> child.findSibling { it.node.isSelected() && !it.isLeaf() }
                else -> null
            }
            bindFrame(viewHolder.frame, target)
        }

        // The first pick uses the first child that is already selected, before any click happens.
        val child = node.children?.firstOrNull { it.node.isSelected() }
        bindFrame(viewHolder.frame, child)
        if (style == LEFT_STYLE) {
            viewHolder.frame.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // The left frame's weight is capped at 2: a spanCount of 3 gives 2.0, and a
                // spanCount of 1 gives 1.0.
                horizontalWeight = minOf(spanCount, 2).toFloat()
            }
        }
    }

    override fun onDetach() {
        node.dispatcher.removeListener(
            "com.node.layout.recycler.frame.child.click.key"
        )
    }

    // Nearest sibling matching the predicate, searching before this node first, then after it.
    private fun MenuNode.findSibling(predicate: (MenuNode) -> Boolean): MenuNode? {
        val p = parent ?: return null
        val index = p.children?.indexOf(this) ?: -1
        if (index < 0) return null

        var left: MenuNode? = null
        // Because index is below the size, this equals index - 1. For children [a, b, c, d] with
        // this node as c, the search checks b, then a, then d.
        val leftIndex = minOf(index - 1, (p.children?.size ?: 0) - 1)
        for (i in leftIndex downTo 0) {
            val child = p.children?.getOrNull(i)
            if (child != null && predicate(child)) {
                left = child
                break
            }
        }
        if (left != null) return left

        val start = maxOf(index + 1, 0)
        for (i in start until (p.children?.size ?: 0)) {
            val child = p.children?.getOrNull(i)
            if (child != null && predicate(child)) return child
        }

        return null
    }

    private fun bindFrame(layout: FrameLayout, node: MenuNode?) {
        // The frame shows only a selected non-leaf node. Any other case, including null, hides the
        // frame without attaching anything.
        val show = node != null && node.node.isSelected() && !node.isLeaf()
        layout.isVisible = show
        if (show && node != null) layout.attachMenu(node)
    }

    private fun MenuViewHolder.toLayoutHolder(): LayoutHolder? {
        return when (style) {
            LEFT_STYLE -> NodeLayoutInternalLeftFrameViewModelBinding.bind(itemView).run {
                LayoutHolder(list, frame)
            }
            TOP_STYLE -> NodeLayoutInternalTopFrameViewModelBinding.bind(itemView).run {
                LayoutHolder(list, frame)
            }
            else -> null
        }
    }

    companion object {
        private val LEFT_STYLE = LayoutConstants.RecyclerNode.LAYOUT_LEFT_INTERNAL_FRAME
        private val TOP_STYLE = LayoutConstants.RecyclerNode.LAYOUT_TOP_INTERNAL_FRAME
        fun createLeft(node: MenuNode) = FrameNodeItem(node, LEFT_STYLE)
        fun createTop(node: MenuNode) = FrameNodeItem(node, TOP_STYLE)
    }
}
