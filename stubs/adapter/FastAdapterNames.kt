// Renamed FastAdapter names (AdapterFactory = FastAdapter, BaseRecyclerAdapter = ModelAdapter, FooterAdapter = ItemAdapter), Kotlin callers.
package adapter

typealias AdapterFactory<Item> = up.AdapterFactory<Item>
