// Renamed FastAdapter names (AdapterFactory = FastAdapter, BaseRecyclerAdapter = ModelAdapter, FooterAdapter = ItemAdapter), Kotlin callers.
package adapter

typealias AdapterFactory<Item> = up.AdapterFactory<Item>

/** BaseRecyclerViewAdapterHelper's BaseQuickAdapter under its renamed name (LIBS.md: BaseItemAdapter). */
typealias BaseItemAdapter<T, VH> = com.chad.library.adapter.base.BaseQuickAdapter<T, VH>
