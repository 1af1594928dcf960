// Renamed FastAdapter ModelAdapter (Kotlin callers): BaseRecyclerAdapter builds an item from each model through its
// interceptor (an interceptor may answer null: no item); data is the list of items, addAll adds models.
package itemadapter

import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.adapters.ModelAdapter

open class BaseRecyclerAdapter<Model, Item : GenericItem?>(interceptor: (Model) -> Item?) :
    ModelAdapter<Model, GenericItem>(interceptor) {
    @Suppress("UNCHECKED_CAST")
    val data: MutableList<Item> get() = itemList.items as MutableList<Item>

    val items: List<Item> get() = data

    fun addAll(models: List<Model>) = add(models)
}
