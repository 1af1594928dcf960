package workbench.adapter

import network.MultiPage
import page.base.DataBindingPageAdapter

/**
 * Shows a loaded page: the first page replaces the rows, a later one is appended. The adapter's
 * pageInfo keeps the page to ask for next (its callers request pageInfo.pageNum) and the page
 * count, and the load-more footer ends on the last page. [onEmpty] hears whether the list is empty now.
 */
fun <T> DataBindingPageAdapter<*, T>.applyPagingData(
    pagingData: MultiPage<T>,
    isReset: Boolean,
    onEmpty: (Boolean) -> Unit
) {
    val rows = pagingData.list.orEmpty()
    if (isReset) setList(rows) else addData(rows)
    val loaded = if (pagingData.pageNum > 0) pagingData.pageNum else if (isReset) 1 else pageInfo.pageNum
    pageInfo.pageNum = loaded + 1
    pageInfo.pageCount = pagingData.pageCount
    onEmpty(data.isEmpty())
    loadMoreModule.isEnableLoadMore = true
    if (loaded >= pagingData.pageCount || rows.isEmpty()) {
        loadMoreModule.loadMoreEnd()
    } else {
        loadMoreModule.loadMoreComplete()
    }
}

/**
 * A page that failed: on the first page [onEmpty] hears whether the list is empty, a later page
 * shows the footer's retry.
 */
fun DataBindingPageAdapter<*, *>.updateLoadState(isReset: Boolean, onEmpty: (Boolean) -> Unit) {
    if (isReset) {
        loadMoreModule.isEnableLoadMore = true
        onEmpty(data.isEmpty())
    } else {
        loadMoreModule.loadMoreFail()
    }
}

@JvmName("updateAdapterLoadState")
fun updateLoadState(adapter: DataBindingPageAdapter<*, *>, isReset: Boolean, onEmpty: (Boolean) -> Unit) =
    adapter.updateLoadState(isReset, onEmpty)

/** The page to ask for next. */
fun DataBindingPageAdapter<*, *>.nextPage(): Int = pageInfo.pageNum

/** The rows loaded so far. */
fun getItemCount(adapter: DataBindingPageAdapter<*, *>): Int = adapter.data.size
