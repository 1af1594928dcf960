// Renamed library name: app.adapter.BaseItemAdapter is BaseRecyclerViewAdapterHelper's BaseQuickAdapter (as adapter.BaseItemAdapter).
package app.adapter

typealias BaseItemAdapter<T, VH> = com.chad.library.adapter.base.BaseQuickAdapter<T, VH>
