// Renamed FastAdapter names (AdapterFactory = FastAdapter, BaseRecyclerAdapter = ModelAdapter, FooterAdapter = ItemAdapter), Kotlin callers.
package recycler

typealias AdapterFactory<Item> = up.AdapterFactory<Item>
typealias BaseRecyclerAdapter<Model, Item> = itemadapter.BaseRecyclerAdapter<Model, Item>
