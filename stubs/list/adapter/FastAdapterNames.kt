// Renamed FastAdapter names (AdapterFactory = FastAdapter, BaseRecyclerAdapter = ModelAdapter, FooterAdapter = ItemAdapter), Kotlin callers.
package list.adapter

typealias AdapterFactory<Item> = up.AdapterFactory<Item>
