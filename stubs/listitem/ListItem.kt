// Minified FastAdapter item interfaces (IItem, IItemVHFactory, IModelItem) under the names the project's own item
// bases (recycler.item.SelectableItem, LayoutItemAdapter, ModelItem) implement: only the members they override.
package listitem

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface ListItem<VH : RecyclerView.ViewHolder> {
    var adapter: ViewHolderFactory<VH>?

    fun setItemId(itemId: Long)

    fun getItemId(): Long

    fun isEnabled(): Boolean

    fun bindViewHolder(holder: VH, payloads: List<Any>)

    fun onViewAttachedToWindow(holder: VH)

    fun onViewDetachedFromWindow(holder: VH)

    fun onViewRecycled(holder: VH)

    fun onFailedToRecycleView(holder: VH): Boolean
}

interface ViewHolderFactory<VH : RecyclerView.ViewHolder> {
    fun onCreateViewHolder(parent: ViewGroup): VH
}

interface ModelHolder<Model, VH : RecyclerView.ViewHolder> : ListItem<VH> {
    var model: Model
}
