// Renamed FastAdapter names (AdapterFactory = FastAdapter, BaseRecyclerAdapter = ModelAdapter, FooterAdapter = ItemAdapter), Kotlin callers.
package listadapter

typealias AdapterFactory<Item> = up.AdapterFactory<Item>
