/*
 * Shows the children of one MenuNode as a RecyclerView list and redraws fully whenever that node's
 * observable reports a change. Each position's view type is the child's layoutId. getItemViewType
 * records the child under that id so onCreateViewHolder can ask it for a holder, which relies on
 * getItemViewType running before creation. Holder attach, detach and recycle events are forwarded
 * to the holder.
 */
package app.menu.recycler

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belberio.lib.menu.MenuNode

class MenuAdapter(val menuNode: MenuNode) : RecyclerView.Adapter<MenuViewHolder>(), MenuChangeListener {

    /**
     * Maps each layoutId to the factory last stored for it; two children sharing an id share
     * whichever was stored last.
     */
    val viewTypes = SparseArray<MenuViewHolder.ViewHolderFactory>()

    override fun onChanged() {
        notifyDataSetChanged()
    }

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.registerAdapterDataObserver(observer)
        // The node observable keeps this adapter in a set, so repeated registrations hold one
        // entry and one unregister removes it.
        menuNode.observable.addObserver(this)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        menuNode.observable.removeObserver(this)
        super.unregisterAdapterDataObserver(observer)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        // A null child list or null entry binds nothing, so the holder keeps its previous content.
        val node = menuNode.children?.get(position)
        node?.let { holder.bindNode(it, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        // Falls back to plain inflation of viewType when no factory is stored or the factory
        // returns null.
        var viewHolder = viewTypes.get(viewType, null)?.makeViewHolder(parent)
        if (viewHolder == null)
            viewHolder = MenuViewHolder.create(parent, viewType)

        return viewHolder
    }

    override fun onViewAttachedToWindow(holder: MenuViewHolder) {
        holder.onAttachAdapter(this)
    }

    override fun onViewDetachedFromWindow(holder: MenuViewHolder) {
        holder.onDetachAdapter(this)
    }

    override fun onViewRecycled(holder: MenuViewHolder) {
        holder.onRecycled(this)
    }

    override fun getItemCount(): Int = menuNode.children?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        // A missing child gives type 0, which MenuViewHolder.create turns into an empty View.
        return menuNode.children?.get(position)?.let { node ->
            viewTypes.put(node.node.layoutId, node.node)
            node.node.layoutId
        } ?: 0
    }
}
