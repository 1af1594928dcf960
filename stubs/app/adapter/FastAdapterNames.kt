// Renamed FastAdapter names (AdapterFactory = FastAdapter, BaseRecyclerAdapter = ModelAdapter, FooterAdapter = ItemAdapter), Kotlin callers.
package app.adapter

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter

typealias AdapterFactory<Item> = up.AdapterFactory<Item>

/** ModelAdapter whose interceptor may answer null (no item for that model); items are the adapter's items. */
open class BaseRecyclerAdapter<Model, Item : GenericItem?>(interceptor: (Model) -> Item?) :
    ModelAdapter<Model, GenericItem>(interceptor) {
    @Suppress("UNCHECKED_CAST")
    val items: List<Item> get() = itemList.items as List<Item>

    fun submitList(models: List<Model>) = set(models)

    companion object {
        /** FastAdapter.with: one adapter over the given sections, in order. */
        fun <Item : GenericItem> build(adapters: Collection<IAdapter<out Item>>): FastAdapter<Item> = FastAdapter.with(adapters)
    }
}
