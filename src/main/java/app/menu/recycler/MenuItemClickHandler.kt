/*
 * Holds the node and position a MenuViewHolder currently shows and turns item clicks into
 * node.onNodeClick calls. The holder calls bind, dispatchBind and attach while binding, and
 * dispatchRecycle before detach when recycled. detach clears the node, so later dispatch and click
 * calls do nothing.
 */
package app.menu.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belberio.lib.menu.MenuNode

class MenuItemClickHandler : View.OnClickListener {

    var node: MenuNode? = null
    var position: Int = RecyclerView.NO_POSITION

    /**
     * While true, attach sets no listener and onClick returns early. Setting it does not remove a
     * listener that is already attached.
     */
    private var disabled: Boolean = false

    fun bind(node: MenuNode, position: Int) {
        this.node = node
        this.position = position
    }

    fun dispatchBind(menuViewHolder: MenuViewHolder, position: Int) {
        this.node?.node?.bindHolder(menuViewHolder, position)
    }

    fun attach(itemView: View) {
        if (disabled) return
        itemView.setOnClickListener(this)
    }

    fun detach(itemView: View) {
        itemView.setOnClickListener(null)
        this.node = null
        this.position = RecyclerView.NO_POSITION
    }

    /**
     * Forwards to the node's onAttached with this holder and the adapter.
     */
    fun dispatchRecycle(viewHolder: MenuViewHolder, adapter: MenuAdapter) {
        this.node?.node?.onAttached(viewHolder, adapter)
    }

    override fun onClick(v: View) {
        if (disabled) return
        this.node?.onNodeClick(v, position)
    }

    fun setDisabled(disabled: Boolean) {
        this.disabled = disabled
    }
}
