/*
 * Sends page requests for a PageGroupController. refresh passes the page context through the
 * interceptor, then calls the requester and replaces the list. nextPage asks in load-more mode (3)
 * and appends. Both give the requester a PageLoaderCallback, which updates pageState and the
 * adapter's load-more state and hands the result back through this loader. The constructor links
 * the adapter's load-more trigger to nextPage.
 */
package app.page4

import app.page.card2.LoadMoreCardGroupAdapter
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.model.PageModel
import page.context.PageContextHolder
import page.context.copyPageContext
import page.context.pageContextFrom
import app.page.util.PageInterceptor
import app.page.util.createInterceptor

class PageLoader(
    val dataProvider: PageGroupController<out LoadMoreCardGroupAdapter>,
    private val requester: (param: PageParam, listener: PageLoadListener) -> Unit
) : PageInterceptor<PageModel<*>?> {

    var onPageLoaded: ((PageModel<*>?) -> Unit)? = null
    private val delegate = createInterceptor<PageModel<*>?>()
    val pageState = PageContextHolder()

    init {
        dataProvider.getAdapter().setLoadMoreListener {
            // onPageLoaded is read when the trigger fires, not at construction, so a value set
            // later still takes effect.
            nextPage(onComplete = onPageLoaded)
        }
    }

    /**
     * 下个页面数据
     * @param nextPageContext HashMap<String, Any> 当前页面开始标识
     * @param onComplete Function1<[@kotlin.ParameterName] PageModel?, Unit>? 回调
     */
    fun nextPage(
        nextPageContext: HashMap<String, Any> = pageState.getNextPageContext(),
        onComplete: ((PageModel<*>?) -> Unit)?
    ) {
        // 3 为加载更多模式
        requester(createParam(3, nextPageContext, dataProvider),
            buildCallback(onComplete) { pageModel ->
                dataProvider.addPage(pageModel)
            })
    }

    private fun createParam(
        requestMode: Int,
        pageContext: HashMap<String, Any>,
        dataProvider: PageGroupController<out LoadMoreCardGroupAdapter>
    ): PageParam {
        return PageParam(pageContext, dataProvider, requestMode)
    }

    private fun buildCallback(
        onComplete: ((PageModel<*>?) -> Unit)?,
        onLoaded: (PageModel<*>?) -> Unit
    ): PageLoadListener {
        // The callback holds this loader so that it can reach pageState, the adapter and deliver
        // once the request returns.
        return PageLoaderCallback(onLoaded, this, onComplete)
    }

    /**
     * 加载数据
     * @param pageContext 开始标识
     * @param requestMode 加载模式
     * @param onComplete 加载完成
     */
    fun refresh(
        pageContext: HashMap<String, Any?> = copyPageContext(pageState.pageContext),
        requestMode: Int = 1,
        onComplete: ((PageModel<*>?) -> Unit)? = null
    ) {
        // The request is sent only if the interceptor calls proceed, and it uses the context the
        // interceptor passes on; nextPage skips this step.
        intercept(pageContext) {
            requester(
                createParam(requestMode, pageContextFrom(it), dataProvider),
                buildCallback(onComplete) { page ->
                    dataProvider.replacePage(page)
                }
            )
        }
    }

    /**
     * intercept and deliver both forward to the same delegate, so results from PageLoaderCallback
     * reach the interceptor that saw the request.
     */
    override fun intercept(
        pageContext: HashMap<String, Any?>,
        proceed: (HashMap<String, Any?>) -> Unit
    ) {
        delegate.intercept(pageContext, proceed)
    }

    override fun deliver(output: PageModel<*>?) {
        delegate.deliver(output)
    }
}
