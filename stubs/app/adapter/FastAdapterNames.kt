// Renamed FastAdapter names (AdapterFactory = FastAdapter, BaseRecyclerAdapter = ModelAdapter, FooterAdapter = ItemAdapter), Kotlin callers.
package app.adapter

typealias AdapterFactory<Item> = up.AdapterFactory<Item>
typealias BaseRecyclerAdapter<Model, Item> = itemadapter.BaseRecyclerAdapter<Model, Item>
