// Renamed FastAdapter names (AdapterFactory = FastAdapter, BaseRecyclerAdapter = ModelAdapter, FooterAdapter = ItemAdapter), Kotlin callers.
package adapterfactory

typealias AdapterFactory<Item> = up.AdapterFactory<Item>
