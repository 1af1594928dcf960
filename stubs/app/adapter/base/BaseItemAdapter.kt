// BaseRecyclerViewAdapterHelper's BaseQuickAdapter under the renamed name the load-more card adapter uses.
package app.adapter.base

typealias BaseItemAdapter<T, VH> = com.chad.library.adapter.base.BaseQuickAdapter<T, VH>
