// Renamed FastAdapter names (AdapterFactory = FastAdapter, BaseRecyclerAdapter = ModelAdapter, FooterAdapter = ItemAdapter), Kotlin callers.
package app.adapter

import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.adapters.ModelAdapter

typealias AdapterFactory<Item> = up.AdapterFactory<Item>

/** ModelAdapter whose interceptor may answer null (no item for that model); items are the adapter's items. */
open class BaseRecyclerAdapter<Model, Item : GenericItem?>(interceptor: (Model) -> Item?) :
    ModelAdapter<Model, GenericItem>(interceptor) {
    @Suppress("UNCHECKED_CAST")
    val items: List<Item> get() = itemList.items as List<Item>
}
