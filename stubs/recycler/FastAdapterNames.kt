// Renamed FastAdapter names (AdapterFactory = FastAdapter, BaseRecyclerAdapter = ModelAdapter, FooterAdapter = ItemAdapter), Kotlin callers.
package recycler

typealias AdapterFactory<Item> = up.AdapterFactory<Item>
typealias BaseRecyclerAdapter<Model, Item> = itemadapter.BaseRecyclerAdapter<Model, Item>

/** FastAdapter.with under the name some pages call it: one adapter over the given sections, in order. */
fun <Item : com.mikepenz.fastadapter.GenericItem> com.mikepenz.fastadapter.adapters.ModelAdapter.Companion.build(
    adapters: Collection<com.mikepenz.fastadapter.IAdapter<out Item>>
): com.mikepenz.fastadapter.FastAdapter<Item> = com.mikepenz.fastadapter.FastAdapter.with(adapters)
