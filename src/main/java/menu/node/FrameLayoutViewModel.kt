/*
 * Shows a menu node by handing its layout, view holder and binding to its first child, which is
 * stretched to fill the parent. With no children, the layout id is 0, the base item makes the
 * holder, and binding does nothing.
 */
package menu.node

import android.view.ViewGroup
import app.menu.recycler.MenuViewHolder
import com.belberio.lib.menu.MenuNode

/**
 * Layout for a childType no factory knows: shows the first child alone, filling the frame.
 */
open class FrameLayoutViewModel(node: MenuNode) : BaseNodeItem(node) {
    private val firstChild: MenuNode? by lazy { node.children?.firstOrNull() }

    override val layoutId: Int get() = firstChild?.node?.layoutId ?: 0

    override fun makeViewHolder(parent: ViewGroup): MenuViewHolder {
        val holder = firstChild?.node?.makeViewHolder(parent)
        // -1 is MATCH_PARENT for both the width and the height.
        holder?.itemView?.layoutParams = ViewGroup.LayoutParams(-1, -1)
        return holder ?: super.makeViewHolder(parent)
    }

    override fun onBind(holder: MenuViewHolder, position: Int) {
        firstChild?.let { bindChild(holder, it, position) }
    }
}
