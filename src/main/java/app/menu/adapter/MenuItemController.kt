/*
 * Holds the menu node and adapter position bound to one item view and forwards clicks on that view
 * to the node's onNodeClick. MenuViewHolder calls bind, notifyItemBound and attachClickListener in
 * that order. On recycling it calls clear, which removes the listener and resets the position to
 * NO_POSITION.
 */
package app.menu.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.belberio.lib.common.appEngine.menu.MenuNode

/**
 * 点击事件分发处理流程
 *
 * attachClickListener：注册itemview点击事件
 * bind：绑定itemview对应的节点数据以及节点的位置
 * notifyItemBound：通知子类节点itemview被绑定
 * notifyItemDetached：通知子类节点itemview被移除
 *
 *
 */
class MenuItemController : View.OnClickListener {
    private var menuNode: MenuNode? = null
    private var position = RecyclerView.NO_POSITION
    private var clickDisabled = false


    fun attachClickListener(itemView: View) {
        if (clickDisabled) {
            return
        }
        itemView.setOnClickListener(this)
    }

    fun bind(menuNode: MenuNode?, position: Int) {
        this.menuNode = menuNode
        this.position = position
    }

    fun notifyItemBound(viewHolder: MenuViewHolder, position: Int) {
        menuNode?.node?.bindViewHolder(viewHolder, position)
    }

    fun setClickDisabled(disabled: Boolean) {
        this.clickDisabled = disabled
    }

    fun clear(itemView: View) {
        itemView.setOnClickListener(null)
        menuNode = null
        position = RecyclerView.NO_POSITION
    }


    fun notifyItemDetached(viewHolder: MenuViewHolder, adapter: MenuNodeAdapter) {
        menuNode?.node?.onAttachAdapter(viewHolder, adapter)
    }

    override fun onClick(v: View) {
        // This is checked here as well because disabling after attachClickListener leaves the
        // listener set, so the click is ignored.
        if (clickDisabled) {
            return
        }
        menuNode?.onNodeClick(v, position)
    }

}
