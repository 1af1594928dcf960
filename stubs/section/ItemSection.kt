// Renamed FastAdapter name: ItemSection = ModelAdapter, its setData = set (the section's models, each made an item).
package section

import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.adapters.ModelAdapter

open class ItemSection<Model, Item : GenericItem>(interceptor: (Model) -> Item?) : ModelAdapter<Model, Item>(interceptor) {
    fun setData(data: List<Model>) {
        set(data)
    }
}
