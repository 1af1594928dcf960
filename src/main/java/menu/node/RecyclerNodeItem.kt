/*
 * Shows a node's children in a full-size RecyclerView that is built in code rather than inflated
 * from layoutId.
 */
package menu.node

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.menu.recycler.MenuViewHolder
import app.menu3.LayoutConstants
import app.menu3.attachMenuToRecycler
import com.belberio.lib.menu.MenuNode

open class RecyclerNodeItem(node: MenuNode) : BaseNodeItem(node) {

    override val layoutId: Int get() {
        return LayoutConstants.RecyclerNode.LAYOUT_INTERNAL_LIST
    }

    /**
     * The cast holds because makeViewHolder uses the RecyclerView itself as the item view.
     */
    override fun onBind(holder: MenuViewHolder, position: Int) {
        (holder.itemView as RecyclerView).attachMenuToRecycler(node)
    }

    override fun makeViewHolder(parent: ViewGroup): MenuViewHolder {
        val view =
            RecyclerView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(-1, -1)
        view.overScrollMode = View.OVER_SCROLL_NEVER
        // This skips the RecyclerView's own onDraw, while its child views still draw.
        view.setWillNotDraw(true)
        return MenuViewHolder.FACTORY.create(view)
    }
}
