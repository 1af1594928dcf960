// Renamed FastAdapter ModelAdapter (Kotlin callers): BaseRecyclerAdapter builds an item from each model through its
// interceptor; data is the list of items, addAll adds models, setItems, setData and submitList replace them, notifyChanged
// redraws them; models, addModel(s), removeModel(Range) and itemList().items() are the form helpers' names.
package itemadapter

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IItemList
import com.mikepenz.fastadapter.adapters.ModelAdapter

open class BaseRecyclerAdapter<Model, Item : GenericItem>(interceptor: (Model) -> Item?) :
    ModelAdapter<Model, Item>(interceptor) {
    val data: MutableList<Item> get() = itemList.items

    val items: List<Item> get() = data

    fun addAll(models: List<Model>) = add(models)

    /** add under its minified name (vp's callers). */
    fun l(model: Model) = add(model)

    fun setItems(models: List<Model>) = set(models)

    fun submitList(models: List<Model>) = set(models)

    fun setList(models: List<Model>) = set(models)

    fun setData(models: List<Model>) = set(models)

    fun setModels(vararg models: Model) = set(models.toList())

    fun submitItems(models: List<Model>) = set(models)

    /** This adapter once it sits in a FastAdapter (a list on screen), else null. */
    val currentAdapter: BaseRecyclerAdapter<Model, Item>? get() = takeIf { fastAdapter != null }

    fun notifyChanged() = fastAdapter?.notifyAdapterDataSetChanged()

    /** The name the info cards use for [currentAdapter] and [notifyChanged]. */
    val factory: BaseRecyclerAdapter<Model, Item>? get() = currentAdapter

    fun refresh() = notifyChanged()

    /** The name the shop person card uses for [currentAdapter]. */
    val adapter: BaseRecyclerAdapter<Model, Item>? get() = currentAdapter

    // ModelAdapter under the call forms of the form helpers (app.core.ModelAdapterUtils)
    fun models(): List<Model> = models

    fun addModels(position: Int, models: List<Model>) = add(position, models)

    fun addModel(position: Int, model: Model) = add(position, listOf(model))

    fun removeModel(position: Int) = remove(position)

    fun removeModelRange(position: Int, count: Int) = removeRange(position, count)

    fun itemList(): ItemList<Item> = ItemList(itemList)

    /** [itemList] under the name the check step pages call. */
    fun dataSource(): ItemList<Item> = itemList()

    // The mixc image picker's names: models by position, and the adapter on screen (recyclerAdapter, wrapper)
    fun addItem(position: Int, model: Model) = add(position, listOf(model))

    // The check date picker's names: a model added at the end, and the items on hand (dataSource.items)
    fun addItem(model: Model) = add(model)

    val dataSource: IItemList<Item> get() = itemList

    fun addItems(models: List<Model>) = add(models)

    fun removeAt(position: Int) = remove(position)

    val recyclerAdapter: BaseRecyclerAdapter<Model, Item>? get() = currentAdapter

    val wrapper: BaseRecyclerAdapter<Model, Item>? get() = currentAdapter

    fun refreshLoadMore() = notifyChanged()

    fun notifyDataSetChanged() = notifyChanged()

    fun notifyItemChanged(position: Int) = fastAdapter?.notifyAdapterItemChanged(getGlobalPosition(position))

    /** [IItemList] with its items under the form items(). */
    class ItemList<Item : GenericItem>(private val list: IItemList<Item>) {
        fun items(): List<Item> = list.items
    }

    companion object {
        /** FastAdapter.with: one adapter over the given sections, in order. */
        fun <Item : GenericItem> build(adapters: Collection<IAdapter<out Item>>): FastAdapter<Item> =
            FastAdapter.with(adapters)
    }
}
