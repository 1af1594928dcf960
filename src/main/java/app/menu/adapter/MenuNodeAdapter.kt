/*
 * Shows the children of one menu node in a RecyclerView, one row per child. getItemViewType
 * records each child's creator under its layout id. onCreateViewHolder then asks that creator for
 * a holder and inflates the layout id when there is no creator or it returns null. Registering a
 * RecyclerView observer also subscribes this adapter to the node's observable, and unregistering
 * one removes it.
 */
package app.menu.adapter

import android.util.SparseArray
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belberio.lib.common.appEngine.menu.MenuNode

/**
 * RecyclerView adapter over the children of a [MenuNode]. The view type is the child node's layout id,
 * and holder creation and binding are delegated to the child node.
 */
class MenuNodeAdapter(private val menuNode: MenuNode) :
    RecyclerView.Adapter<MenuViewHolder>(), MenuObserver {

    /**
     * This is filled only by getItemViewType, and a later child with the same layout id replaces
     * the earlier creator.
     */
    private val setupInstances = SparseArray<MenuViewHolder.ViewHolderCreator>()

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.registerAdapterDataObserver(observer)
        menuNode.observable.registerObserver(this)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        menuNode.observable.unregisterObserver(this)
        super.unregisterAdapterDataObserver(observer)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        menuNode.children?.get(position)?.let { child ->
            holder.bind(child, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val itemSetup = setupInstances[viewType]
        return (itemSetup?.makeViewHolder(parent) ?: MenuViewHolder.createForLayoutId(
            parent,
            viewType
        ))
    }

    override fun onViewAttachedToWindow(holder: MenuViewHolder) {
        holder.onAttach(this)
    }

    override fun onViewDetachedFromWindow(holder: MenuViewHolder) {
        holder.onDetach(this)
    }

    override fun onViewRecycled(holder: MenuViewHolder) {
        holder.unbind(this)
    }

    override fun getItemCount(): Int {
        return menuNode.children?.size ?: 0
    }

    /**
     * A position with no child gives view type 0, which createForLayoutId turns into an empty View
     * and an error log when no creator is stored under 0.
     */
    override fun getItemViewType(position: Int): Int {
        return menuNode.children?.get(position)?.let { node ->
            setupInstances.put(node.node.layoutId, node.node)
            node.node.layoutId
        } ?: 0
    }
}
