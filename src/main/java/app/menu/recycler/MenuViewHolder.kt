/*
 * Base holder for menu rows. Each holder owns a MenuItemClickHandler that carries the bound node,
 * so bindNode, setDisabled and onRecycled all go through it. The adapter calls bindNode on bind
 * and onRecycled on recycling; the attach and detach hooks are empty. The companion inflates a row
 * from a layout id, and bind finds or creates a data binding for a view.
 */
package app.menu.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.menu3.NodeLogger
import com.belberio.lib.menu.MenuNode

open class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val clickHandler: MenuItemClickHandler = MenuItemClickHandler()

    /**
     * Returns an existing data binding. Otherwise it binds only a view carrying a non-empty String
     * tag, as data binding layouts set, and returns null for any other view.
     */
    fun <T : ViewDataBinding> bind(view: View = itemView): T? {
        var binding = DataBindingUtil.getBinding<T>(view)
        if (binding == null) {
            val bindingTag = view.tag
            if (!(bindingTag is String && bindingTag.length > 0)) {
                return null
            }
            binding = DataBindingUtil.bind(view)
        }
        return binding
    }

    fun bindNode(menuNode: MenuNode, position: Int) {
        clickHandler.bind(menuNode, position)
        // The node must be stored before dispatchBind reads it, and attach comes last so clicks
        // see the new node.
        clickHandler.dispatchBind(this, position)
        clickHandler.attach(itemView)
    }

    fun setDisabled(disabled: Boolean) {
        clickHandler.setDisabled(disabled)
    }

    fun onRecycled(adapter: MenuAdapter) {
        // The recycle notice goes out before detach clears the node; in the reverse order it would
        // reach nobody.
        clickHandler.dispatchRecycle(this, adapter)
        clickHandler.detach(itemView)
    }

    fun onAttachAdapter(adapter: MenuAdapter) {

    }

    fun onDetachAdapter(adapter: MenuAdapter) {

    }

    companion object FACTORY {
        fun create(itemView: View): MenuViewHolder {
            return MenuViewHolder(itemView)
        }

        fun create(parent: ViewGroup, layoutId: Int): MenuViewHolder {
            // A zero id is logged and replaced by an empty View instead of being inflated.
            val itemView = if (layoutId == 0) {
                NodeLogger.errorTagged("makeView", "layoutId == 0")
                View(parent.context)
            } else {
                // attachToRoot is false because RecyclerView adds the view itself; the parent only
                // supplies layout params.
                LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            }
            return create(itemView)
        }
    }

    /**
     * Node-side maker that MenuAdapter stores by layoutId. Returning null falls back to inflating
     * that id.
     */
    interface ViewHolderFactory {
        fun makeViewHolder(parent: ViewGroup): MenuViewHolder?
        val layoutId: Int
    }
}
