package app.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.nodefactory.NodeLogger

import com.belberio.lib.common.appEngine.menu.MenuNode

/**
 * View holder with built-in support for calculated view bindings.
 */
open class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val itemController = MenuItemController()
    /**
     * Returns the data binding of [view], or binds it when its tag is a non-empty string.
     */
    fun <T : ViewDataBinding> findBinding(view: View = this.itemView): T? {
        val tag = view.getTag()
        // An existing binding is reused first; binding again is tried only when the view carries a
        // non-empty string tag.
        var ret: ViewDataBinding? = androidx.databinding.DataBindingUtil.getBinding(view)
        if (ret == null && (tag is String && tag.length > 0)) {
            ret = androidx.databinding.DataBindingUtil.bind(view)
        }
        // Unchecked cast: a binding of another type returns null instead of throwing.
        return ret as? T
    }

    /**
     * Order matters: the node must be stored before notifyItemBound reads it and before clicks can
     * reach it.
     */
    fun bind(menuNode: MenuNode, position: Int) {
        itemController.bind(menuNode, position)
        itemController.notifyItemBound(this, position)
        itemController.attachClickListener(itemView)
    }

    fun setClickDisabled(disabled: Boolean) {
        itemController.setClickDisabled(disabled)
    }

    fun onAttach(adapter: MenuNodeAdapter) {

    }

    fun onDetach(adapter: MenuNodeAdapter) {

    }

    /**
     * Notification precedes clear because clear drops the node reference the notification needs.
     */
    fun unbind(adapter: MenuNodeAdapter) {
        itemController.notifyItemDetached(this, adapter)
        itemController.clear(itemView)
    }

    companion object {
        /**
         * Return a new [MenuViewHolder] from the provided [itemView].
         *
         * @param itemView View inflated for an item in RecyclerView
         * @return [MenuViewHolder] for the provided view.
         */
        fun createFromView(itemView: View): MenuViewHolder {
            return MenuViewHolder(itemView)
        }

        /**
         * Return a new [MenuViewHolder] inflated from the [layoutId], or holding an empty [View] when [layoutId] is 0.
         *
         * @param parent View group to inflate within.
         * @param layoutId Layout ID to use as inflate.
         * @return MenuViewHolder for the inflated view.
         */
        fun createForLayoutId(parent: ViewGroup, layoutId: Int): MenuViewHolder {
            val itemView: View =
                layoutId.takeIf { it != 0 }?.let {
                    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
                } ?: run {
                    NodeLogger.logErrorTagged("makeView", "layoutId == 0")
                    View(parent.context)
                }
            return createFromView(itemView)
        }
    }

    /**
     * Implemented by child nodes so each can build its own holder for its layout id.
     */
    interface ViewHolderCreator {
        val layoutId: Int

        fun makeViewHolder(parent: ViewGroup): MenuViewHolder?
    }
}
