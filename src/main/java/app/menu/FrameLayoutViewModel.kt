/*
 * Delegates the layout id, the view holder and the binding to the node's first child, and falls
 * back to the base adapter's holder when there is no child.
 */
package app.menu

import android.view.ViewGroup
import app.menu.adapter.MenuViewHolder
import com.belberio.lib.common.appEngine.menu.MenuNode

/**
 * Shows only the first child of the node, in that child's own view.
 */
open class FrameLayoutViewModel(node: MenuNode) : BaseMenuAdapter(node) {

    /**
     * Looked up on first use, then cached for the adapter's life.
     */
    private val firstChild: MenuNode? by lazy { node.children?.firstOrNull() }

    /**
     * The layout id is 0 when there is no first child or the child has no inner node.
     */
    override fun getLayoutId(): Int = firstChild?.node?.layoutId ?: 0

    override fun makeViewHolder(parent: ViewGroup): MenuViewHolder {
        val holder = firstChild?.node?.makeViewHolder(parent)
        // Both -1 values are MATCH_PARENT, so the child's view fills the frame.
        holder?.itemView?.layoutParams = ViewGroup.LayoutParams(-1, -1)
        return holder ?: super.makeViewHolder(parent)
    }

    override fun bindViewHolder(holder: MenuViewHolder, position: Int) {
        firstChild?.let { bindChild(holder, it, position) }
    }
}
