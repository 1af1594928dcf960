// Renamed and minified FastAdapter adapters (Kotlin callers): BaseRecyclerAdapter ModelAdapter (itemadapter's); c_2 ModelAdapter whose
// minified members hand on to the real ones (l add, C set, B set(position), u getModels, o clear, g fastAdapter, t getItemList with i items).
package vp

import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.adapters.ModelAdapter

typealias BaseRecyclerAdapter<Model, Item> = itemadapter.BaseRecyclerAdapter<Model, Item>

open class c_2<Model, Item : GenericItem>(interceptor: (element: Model) -> Item?) :
    ModelAdapter<Model, Item>(interceptor) {
    fun l(item: Model) = add(item)

    fun l(items: List<Model>) = add(items)

    fun C(items: List<Model>) = set(items)

    fun B(position: Int, item: Model) = set(position, item)

    fun u(): List<Model> = models

    fun o() = clear()

    fun g(): up.b_2<Item>? = fastAdapter as? up.b_2<Item>

    fun t(): Items = Items()

    inner class Items {
        fun i(): List<Item> = itemList.items
    }
}
