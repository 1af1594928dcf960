/*
 * Adds load-more behaviour to CardGroupAdapter. Init applies the constructor flag, and enabling
 * turns on auto-load, installs the optional loadMoreLayout view and attaches the constructor
 * listener. Holder creation prefers loadMoreFactory and otherwise uses the LoadMoreFactory
 * default.
 */
package app.page.card2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import loadmore.LoadMoreFactory
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import loadmore.LoadMoreProvider

open class LoadMoreCardGroupAdapter(
    enabledLoadMore: Boolean = true,
    var loadMoreFactory: LoadMoreFactory? = null,
    var loadMoreLayout: LoadMoreProvider? = null,
    private val loadMoreListener: OnLoadMoreListener? = null,
) : CardGroupAdapter(), LoadMoreFactory {

    init {
        setEnabledLoadMore(enabledLoadMore)
    }

    fun setLoadMoreListener(listener: OnLoadMoreListener?) {
        // While load-more is disabled, the listener is dropped rather than kept for later.
        if (!loadMoreModule.isEnableLoadMore) {
            return
        }
        loadMoreModule.setOnLoadMoreListener(listener)
    }

    override fun createLoadMoreHolder(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule? {
        val value = loadMoreFactory?.createLoadMoreHolder(baseQuickAdapter)
        return value ?: super<LoadMoreFactory>.createLoadMoreHolder(baseQuickAdapter)
    }

    open fun setEnabledLoadMore(enabled: Boolean) {
        loadMoreModule.isEnableLoadMore = enabled
        if (!enabled) return
        loadMoreModule.enableLoadMoreEndClick = false
        loadMoreModule.isAutoLoadMore = true
        // A list that does not fill the screen does not trigger loading on its own.
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        loadMoreLayout?.let {
            loadMoreModule.loadMoreView = it
        }
        setLoadMoreListener(loadMoreListener)
    }

    fun loadMoreEnd() {
        loadMoreModule.loadMoreEnd()
    }

    fun loadMoreComplete(isEnd: Boolean) {
        loadMoreModule.loadMoreComplete()
        // When isEnd is true, only loadMoreComplete runs and no end state is set.
        if (isEnd) return
        // Fewer than 10 items shows the end state, e.g. 7 items shows it and 12 do not.
        loadMoreModule.loadMoreEnd(gone = data.size >= 10)
    }
}
