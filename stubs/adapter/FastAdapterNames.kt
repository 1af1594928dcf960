// Renamed FastAdapter names (AdapterFactory = FastAdapter, BaseRecyclerAdapter = ModelAdapter, FooterAdapter = ItemAdapter), Kotlin callers.
package adapter

typealias AdapterFactory<Item> = up.AdapterFactory<Item>
typealias BaseRecyclerAdapter<Model, Item> = com.mikepenz.fastadapter.adapters.ModelAdapter<Model, Item>

/** BaseRecyclerViewAdapterHelper's BaseQuickAdapter under its renamed name (LIBS.md: BaseItemAdapter). */
typealias BaseItemAdapter<T, VH> = com.chad.library.adapter.base.BaseQuickAdapter<T, VH>
