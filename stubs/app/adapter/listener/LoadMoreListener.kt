// BaseRecyclerViewAdapterHelper's OnLoadMoreListener under the renamed name the load-more card adapter uses.
package app.adapter.listener

typealias LoadMoreListener = com.chad.library.adapter.base.listener.OnLoadMoreListener
