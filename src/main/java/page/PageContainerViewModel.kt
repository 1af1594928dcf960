/*
 * The list state lives in pageData, which setRepository swaps in and load fills. The adapter's
 * layout and binding come from the bound PageSource, so bindSource must run before refresh;
 * without a source, load returns at once. A new load cancels the one before it. The LiveData
 * fields report first-page loading, first-page errors and the empty prompt, while later pages
 * report through the adapter's load-more module.
 */
package page

import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import page.base.PageAdapter
import paging.PageData
import paging.PageSource

/**
 * The list of PageContainerFragment: loads its source page by page into [adapter] (the next page
 * on load more) and tells the fragment of loading, empty and failed loads.
 */
class PageContainerViewModel : ViewModel() {
    val emptyPromptLiveData = MutableLiveData<String?>()
    val errorLiveData = MutableLiveData<String?>()
    val loadingLiveData = MutableLiveData<Boolean>()

    var pageData = PageData()
        private set

    private var source: PageSource<Any?>? = null
    private var emptyPrompt: String? = null
    private var loadJob: Job? = null

    val adapter: PageAdapter<Any?> = object : PageAdapter<Any?>(0) {
        override fun L0(parent: ViewGroup, layoutId: Int): BaseViewHolder =
            i0(parent, source?.layoutId ?: layoutId)

        override fun e0(holder: BaseViewHolder, item: Any?) {
            source?.bind(holder, item)
        }
    }.apply {
        // Load more asks for the page after the last one stored in pageData.
        loadMoreModule.setOnLoadMoreListener { load(pageData.page.pageNum + 1) }
    }

    @Suppress("UNCHECKED_CAST")
    fun bindSource(source: PageSource<*>?) {
        this.source = source as PageSource<Any?>?
    }

    /** Shows the list kept under the fragment's key. */
    fun setRepository(data: PageData) {
        pageData = data
        adapter.setList(data.items)
    }

    /** Keeps the prompt for empty loads and shows it at once over a list that is empty and not loading. */
    fun setEmptyPrompt(prompt: String?) {
        emptyPrompt = prompt
        // A prompt set during a load waits; load shows it if the first page finishes empty.
        if (pageData.count == 0 && loadingLiveData.value != true) emptyPromptLiveData.value = prompt
    }

    fun refresh() = load(1)

    /**
     * With nothing shown, a retry starts again from page 1. Otherwise it asks again for the page
     * after the last one loaded, since a failed load-more leaves pageNum unchanged.
     */
    fun retry() = load(if (pageData.count == 0) 1 else pageData.page.pageNum + 1)

    private fun load(pageNum: Int) {
        val source = source ?: return
        // Cancelling the previous job keeps an older answer from landing after a newer one.
        loadJob?.cancel()
        if (pageNum == 1) loadingLiveData.value = true
        loadJob = viewModelScope.launch {
            val result = runCatching { source.load(pageNum, pageData.page.pageSize) }
            val (rows, pageCount) = result.getOrElse { error ->
                if (error is CancellationException) throw error
                if (pageNum == 1) {
                    loadingLiveData.value = false
                    errorLiveData.value = error.message ?: error.toString()
                } else {
                    adapter.loadMoreModule.loadMoreFail()
                }
                return@launch
            }
            pageData.page.pageNum = pageNum
            pageData.page.pageCount = pageCount
            // Page 1 replaces the rows and later pages append; the adapter gets a copy, not the
            // list that load keeps changing.
            if (pageNum == 1) pageData.items.clear()
            pageData.items.addAll(rows)
            adapter.setList(pageData.items.toList())
            errorLiveData.value = null
            if (pageNum == 1) loadingLiveData.value = false
            emptyPromptLiveData.value = if (pageData.count == 0) emptyPrompt else null
            // Example: pageNum 3 with pageCount 3 ends load more, while pageNum 2 of 3 lets it
            // fire again.
            if (pageNum >= pageCount) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
        }
    }
}
