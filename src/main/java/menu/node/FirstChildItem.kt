/*
 * Renders a node through its first child: the layout id, the view holder and the binding all come
 * from that child, so this node adds no view of its own.
 */
package menu.node

import android.view.ViewGroup
import app.menu.recycler.MenuViewHolder
import com.belberio.lib.menu.MenuNode

open class FirstChildItem(node: MenuNode) : BaseNodeItem(node) {

    private val firstChild: MenuNode? by lazy { node.children?.firstOrNull() }

    /**
     * Reading firstChild here resolves the lazy value when the item is constructed; with no
     * children the layout id is 0.
     */
    private val childLayoutId = firstChild?.node?.layoutId ?: 0

    override val layoutId: Int
        get() = childLayoutId

    override fun onBind(holder: MenuViewHolder, position: Int) {
        firstChild?.let { bindChild(holder, it, position) }
    }

    override fun makeViewHolder(parent: ViewGroup): MenuViewHolder {

        val vh = firstChild?.node?.makeViewHolder(parent)
        // -1 is MATCH_PARENT in both directions; when there is no first child, the base holder
        // built from layoutId is used instead.
        vh?.itemView?.layoutParams = ViewGroup.LayoutParams(-1, -1)
        return vh ?: super.makeViewHolder(parent)
    }
}
