// Renamed FastAdapter names (AdapterFactory = FastAdapter, BaseRecyclerAdapter = ModelAdapter, FooterAdapter = ItemAdapter), Kotlin callers.
package pageadapter

typealias AdapterFactory<Item> = up.AdapterFactory<Item>
