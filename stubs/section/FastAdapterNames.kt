// Renamed FastAdapter names (AdapterFactory = FastAdapter, BaseRecyclerAdapter = ModelAdapter, FooterAdapter = ItemAdapter), Kotlin callers.
package section

typealias BaseRecyclerAdapter<Model, Item> = com.mikepenz.fastadapter.adapters.ModelAdapter<Model, Item>
