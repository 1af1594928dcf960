/*
 * Shows a menu node as a nested list. makeViewHolder builds a bare RecyclerView as the item view,
 * and bindViewHolder fills that same view with this item's menuNode while turning off clicks on
 * the row itself.
 */
package app.frame

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.menu.adapter.MenuViewHolder
import app.node2.MenuItem2
import app.node2.NodeBuilder
import app.nodefactory.NodeLogger
import app.nodefactory.bindRecyclerMenuNode
import app.resource.LayoutIds

open class FrameNodeViewModel(builder: NodeBuilder) : MenuItem2(builder) {
    override val layoutId: Int = LayoutIds.FRAME_NODE

    override fun bindViewHolder(holder: MenuViewHolder, position: Int) {

        NodeLogger.logDebugTagged("FrameNodeViewModel","onBindView")
        // The row itself takes no clicks. The cast below relies on makeViewHolder handing over a
        // RecyclerView as the item view.
        holder.setClickDisabled(true)
        (holder.itemView as RecyclerView).bindRecyclerMenuNode(menuNode)
    }

    override fun makeViewHolder(parent: ViewGroup): MenuViewHolder {
        return MenuViewHolder.createFromView(RecyclerView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            // The list shows no over-scroll effect and draws nothing of its own, so only its child
            // rows appear.
            overScrollMode = View.OVER_SCROLL_NEVER
            setWillNotDraw(true)
        })
    }
}
