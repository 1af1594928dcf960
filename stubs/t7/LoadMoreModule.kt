// Minified LoadMoreModule of BaseRecyclerViewAdapterHelper (i_2), Kotlin callers.
package t7

typealias i_2 = com.chad.library.adapter.base.module.LoadMoreModule
