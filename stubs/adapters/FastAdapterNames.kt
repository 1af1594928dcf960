// Renamed FastAdapter names (AdapterFactory = FastAdapter, BaseRecyclerAdapter = ModelAdapter, FooterAdapter = ItemAdapter), Kotlin callers.
package adapters

typealias AdapterFactory<Item> = up.AdapterFactory<Item>
