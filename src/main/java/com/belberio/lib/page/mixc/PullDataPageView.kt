/*
 * A pull-to-refresh container that hosts a RecyclerView and reloads its card data when the user
 * pulls down. bindDataProvider wraps a provider and requester in a PageLoader and passes it to
 * attachDataSource. That method adds the list if needed, turns it into a CardDataSource through
 * createCardDataSource, stores the result and registers the pull listener. loadPage works only
 * after a data source has been attached, and it clears the refreshing indicator when the refresh
 * callback runs.
 */
package com.belberio.lib.page.mixc

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.page.card2.LoadMoreCardGroupAdapter
import app.page.recycler2.CardDataSource
import app.page.recycler2.createCardDataSource
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.model.PageModel
import com.belberio.lib.page.nested.NestedRecyclerView
import layout.LayoutInfo
import app.page4.PageGroupController
import app.page4.PageLoadListener
import app.page4.PageLoader
import pagestate.PaddingWrapper

/**
 * 可以下拉刷新的页面容器
 */
class PullDataPageView : SwipeRefreshLayout {
    /**
     * Set by attachDataSource; while it is null, loadPage returns without doing anything.
     */
    var dataController: CardDataSource? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 根据数据提供者和请求方法创建数据源，并绑定到列表
     */
    fun bindDataProvider(
        dataProvider: PageGroupController<out LoadMoreCardGroupAdapter> = PageGroupController(LoadMoreCardGroupAdapter()),
        layoutInfo: LayoutInfo = LayoutInfo(1),
        onComplete: ((model: PageModel<*>?, type: Int) -> Unit)? = null,
        requester: (PageParam, PageLoadListener) -> Unit,
    ): CardDataSource {
        val dataSource = PageLoader(dataProvider, requester)
        return attachDataSource(dataSource, layoutInfo, onComplete)
    }

    /**
     * 将数据源绑定到列表，下拉时刷新数据
     */
    fun attachDataSource(
        dataSource: PageLoader,
        layoutInfo: LayoutInfo,
        onComplete: ((model: PageModel<*>?, type: Int) -> Unit)?,
    ): CardDataSource {
        // The list is added only while it has no parent, so repeated attach calls do not add it
        // twice, and a list reused from existing children stays where it is.
        if (recyclerView.parent == null) {
            addView(PaddingWrapper.wrap(recyclerView))
        }
        // Each call replaces dataController and the pull listener, so a pull always reloads the
        // most recently attached source.
        val controller = recyclerView.createCardDataSource(dataSource, layoutInfo)

        // 缓存当前 Page Controller
        dataController = controller
        // 配置相关回调
        setOnRefreshListener { loadPage(2, onComplete) }

        return controller
    }

    /**
     * 加载数据
     */
    fun loadPage(mode: Int, onComplete: ((model: PageModel<*>?, type: Int) -> Unit)?) {
        val dataSource = dataController ?: return
        // 2 为下拉刷新
        if (2 == mode) {
            // Only pull mode turns the spinner on here; other modes, such as the 1 used by
            // StateDataPageView's retry, leave it unchanged.
            isRefreshing = true
        }
        // The callback runs for every mode: it clears the spinner, then passes the possibly null
        // model together with the request mode to onComplete.
        dataSource.dataSource.refresh(requestMode = mode) {
            isRefreshing = false
            if (null != onComplete) {
                onComplete(it, mode)
            }
        }
    }

    // 优先复用第二个子 View（若为 RecyclerView），否则新建列表
    val recyclerView: RecyclerView by lazy {
        // Index 1 is checked because SwipeRefreshLayout keeps its own refresh indicator as a
        // child, so a list declared in XML comes after it.
        if (childCount >= 2 && getChildAt(1) is RecyclerView) {
            getChildAt(1) as RecyclerView
        } else {
            val recyclerView = NestedRecyclerView(context)
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            // Skips the list's own onDraw only; its item views still draw.
            recyclerView.setWillNotDraw(true)
            recyclerView
        }
    }
}
