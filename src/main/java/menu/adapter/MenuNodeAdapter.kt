/*
 * Builds a row item whose view holds one child view per child node. makeViewHolder creates the
 * child holders, stores the list of holder–node pairs as a tag on the item view and adds each
 * child view. onBind reads that tag back and binds each child by index, so both must act on the
 * same item view, with makeViewHolder first.
 */
package menu.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import app.menu.recycler.MenuViewHolder
import app.resource.LayoutIds
import app.resource.ResIds
import com.belberio.lib.menu.MenuNode
import menu.node.BaseNodeItem

class MenuNodeAdapter(node: MenuNode) : BaseNodeItem(
  node
) {

  override val layoutId = LayoutIds.menu_node_linear

  override fun onBind(holder: MenuViewHolder, position: Int) {
    val childViews =
      (holder.itemView.getTag(ResIds.menu_child_holders) as? List<Pair<MenuViewHolder, MenuNode>>)
    childViews?.forEachIndexed { index, pair ->
      val (viewHolder, node) = pair
      bindChild(viewHolder, node, index)
    }
  }

  override fun makeViewHolder(parent: ViewGroup): MenuViewHolder {
    val holder = super.makeViewHolder(parent)
    val itemView = holder.itemView
    // If the inflated root cannot hold children, no tag is set and onBind later binds nothing.
    if (itemView !is ViewGroup) {
      return holder
    }
    val childNodes = node.children
    val childViews = childNodes?.map {
      // Each child's own node item makes its holder, with this item view as the parent.
      val childHolder = it.node.makeViewHolder(itemView)
      Pair(childHolder, it)
    }
    itemView.setTag(ResIds.menu_child_holders, childViews)
    childViews?.forEach {
      itemView.addView(it.first.itemView, createChildLayoutParams(it.second))
    }
    return holder
  }

  fun createChildLayoutParams(node: MenuNode): ViewGroup.LayoutParams {
    // A selected child gets weight 1 and takes the leftover space, while others keep weight 0 and
    // only wrap their content.
    val weight = if (node.nodeModel.selected) 1f else 0f
    return LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, weight
    )
  }

}
