// BaseRecyclerViewAdapterHelper's BaseMultiItemQuickAdapter and MultiItemEntity under their renamed names.
package app.base

typealias BaseMultiItemAdapter<T, VH> = com.chad.library.adapter.base.BaseMultiItemQuickAdapter<T, VH>
typealias ContentTypeAware = com.chad.library.adapter.base.entity.MultiItemEntity
