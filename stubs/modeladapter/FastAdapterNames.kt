// Renamed FastAdapter names (AdapterFactory = FastAdapter, BaseRecyclerAdapter = ModelAdapter, FooterAdapter = ItemAdapter), Kotlin callers.
package modeladapter

typealias BaseRecyclerAdapter<Model, Item> = com.mikepenz.fastadapter.adapters.ModelAdapter<Model, Item>
