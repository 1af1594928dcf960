/*
 * Menu adapter whose item view is a full-size RecyclerView built in code, without overscroll
 * effect or its own drawing. The view is bound to this adapter's menu node.
 */
package app.menu

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.menu.adapter.MenuViewHolder
import app.nodefactory.bindRecyclerMenuNode
import app.resource.LayoutIds
import com.belberio.lib.common.appEngine.menu.MenuNode

open class MenuNodeItem(node: MenuNode) : BaseMenuAdapter(node) {

    private val layoutId = LayoutIds.menu_recycler_node

    /**
     * The cast relies on makeViewHolder building a RecyclerView, so a subclass overriding it must
     * keep that.
     */
    override fun bindViewHolder(holder: MenuViewHolder, position: Int) {
        (holder.itemView as RecyclerView).bindRecyclerMenuNode(menuNode())
    }

    override fun getLayoutId(): Int = layoutId

    override fun makeViewHolder(parent: ViewGroup): MenuViewHolder {
        val recyclerView = RecyclerView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            overScrollMode = View.OVER_SCROLL_NEVER
            setWillNotDraw(true)
        }
        return MenuViewHolder.createFromView(recyclerView)
    }
}
