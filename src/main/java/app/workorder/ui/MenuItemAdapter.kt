/*
 * Renders a menu group as one item view holding one child view per child menu node. makeViewHolder
 * builds child holders, adds their views to the group view and stores holder-node pairs as a view
 * tag. bindHolder later reads that tag and binds each child. So binding depends on makeViewHolder
 * having run for the same view.
 */
package app.workorder.ui

import android.view.ViewGroup
import android.widget.LinearLayout
import app.menu.BaseMenuAdapter
import app.menu.adapter.MenuViewHolder
import app.resource.LayoutIds
import app.resource.ResIds
import com.belberio.lib.common.appEngine.menu.MenuNode

internal class MenuItemAdapter(node: MenuNode) : BaseMenuAdapter(node) {
    private val layoutId = LayoutIds.menuGroupLayout

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun bindHolder(holder: MenuViewHolder, position: Int) {
        // The child view holders were stored on the item view when it was created
        val tag =
            holder.itemView.getTag(ResIds.childHoldersTag) as? List<Pair<MenuViewHolder, MenuNode>>
        // The index passed to bindChild is the child's position in the list, not the adapter
        // position.
        tag?.forEachIndexed { idx: Int, item: Pair<MenuViewHolder, MenuNode> ->
            bindChild(item.first, item.second, idx)
        }
    }

    override fun makeViewHolder(parent: ViewGroup): MenuViewHolder {
        val holder = super.makeViewHolder(parent)
        val view = holder.itemView
        // Children are attached only if the item view is a ViewGroup; otherwise no tag is set and
        // bindHolder binds nothing.
        if (view is ViewGroup) {
            val childNodeList = getMenuNode().children
            val childViewHolderList =
                childNodeList?.map { node ->
                    Pair(node.node.makeViewHolder(view), node)
                }
            // The list order matches the order child views are added, so tag index and view order
            // agree.
            view.setTag(ResIds.childHoldersTag, childViewHolderList)
            childViewHolderList?.forEach { item: Pair<MenuViewHolder, MenuNode> ->
                val params = createLayoutParams(item.second)
                view.addView(item.first.itemView, params)
            }
        }
        return holder
    }

    fun createLayoutParams(node: MenuNode): ViewGroup.LayoutParams {
        val model = node.nodeModel
        val width = LinearLayout.LayoutParams.WRAP_CONTENT
        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        // In a LinearLayout, a selected child (weight 1) takes spare space while unselected ones
        // (weight 0) stay at wrap size. With one of three selected, it gets all the spare width.
        val weight = if (model.selected) 1f else 0f
        return LinearLayout.LayoutParams(width, height, weight)
    }
}
