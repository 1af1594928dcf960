// Renamed FastAdapter names (AdapterFactory = FastAdapter, BaseRecyclerAdapter = ModelAdapter, FooterAdapter = ItemAdapter), Kotlin callers.
package cardadapter

typealias AdapterFactory<Item> = up.AdapterFactory<Item>
