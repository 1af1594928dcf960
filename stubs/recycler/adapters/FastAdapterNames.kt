// Renamed FastAdapter names (AdapterFactory = FastAdapter, BaseRecyclerAdapter = ModelAdapter, FooterAdapter = ItemAdapter), Kotlin callers.
package recycler.adapters

typealias BaseRecyclerAdapter<Model, Item> = itemadapter.BaseRecyclerAdapter<Model, Item>
