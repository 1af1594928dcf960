/*
 * Base for menu items that each wrap one MenuNode and serve as their own view holder factory:
 * subclasses supply layoutId and onBind, callers bind through bind2, and onChildClick and onDetach
 * are optional hooks left empty here.
 */
package menu.node

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.menu.recycler.MenuViewHolder
import com.belberio.lib.menu.MenuNode

abstract class BaseNodeItem(val node: MenuNode) : MenuViewHolder.ViewHolderFactory {

    abstract fun onBind(holder: MenuViewHolder, position: Int)

    open fun onChildClick(view: View, child: MenuNode, selected: Boolean) {}

    open fun onDetach() {}

    fun bind2(holder: MenuViewHolder, position: Int) {
        // The holder is marked disabled before every subclass onBind, so anything onBind sets on
        // the holder comes after this.
        holder.setDisabled(true)
        onBind(holder, position)
    }

    fun bindChild(holder: MenuViewHolder, childNode: MenuNode, position: Int) {
        holder.bindNode(childNode, position)
    }

    override fun makeViewHolder(parent: ViewGroup): MenuViewHolder {
        // By default the holder is built from layoutId through the shared factory; subclasses may
        // build their own view instead.
        return MenuViewHolder.FACTORY.create(parent, layoutId)
    }

    interface NodeItemFactory {
        fun create(node: MenuNode): BaseNodeItem?
    }

    interface DecorationFactory {
        fun createDecorations(node: MenuNode): List<RecyclerView.ItemDecoration>?
    }
}
