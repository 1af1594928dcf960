/*
 * Wraps a page-loading function so every call drives a PageHandler. Loading is shown before the
 * wrapped action runs. The listener passed to that action first forwards each result to the
 * caller's listener, then hides loading and shows an error state or a final state. Mode 3 is
 * treated specially throughout.
 */
package page

import app.page4.PageLoadListener
import app.pagestate.PageHandler
import app.pagestate.PageState
import com.belberio.lib.page.data.PageError
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.model.PageModel

/**
 *
 * @param actual 数据加载函数
 * @param handler 页面交互处理类，用于显示loading、empty等页面状态
 */
class PageLoader(
        actual: (PageParam, PageLoadListener) -> Unit,
        private val handler: PageHandler,
) : (PageParam, PageLoadListener) -> Unit {

    /**
     * 数据加载函数
     */
    private val action: (PageParam, PageLoadListener) -> Unit

    init {
        this.action = actual
    }

    /**
     * 加载方法
     */
    override fun invoke(p1: PageParam, p2: PageLoadListener) {
        // Lets the loader stand in anywhere a plain loading function is expected.
        loadPage(p1, p2)
    }

    private fun loadPage(pageParam: PageParam, response: PageLoadListener) {
        // 显示加载状态
        val pageState = PageState(
                (pageParam.mode == 3),
                pageParam.mode,
                true,
        )
        // Loading is shown before the action starts, so a result delivered synchronously still
        // hides it afterwards.
        handler.showLoading(pageState)
        action.invoke(
                pageParam,
                object : PageLoadListener {
                    override fun onError(pageError: PageError) {
                        // The caller hears of the error before the page state changes. The error's
                        // responseMode, message and code then decide the state shown.
                        response.onError(pageError)
                        handler.hideLoading()
                        val pageState2 = PageState(
                                (pageParam.mode == 3),
                                pageError.responseMode,
                                msg = pageError.message,
                                code = pageError.code
                        )
                        handler.showState(pageState2)
                    }

                    override fun onSuccess(list: PageModel<*>?) {
                        response.onSuccess(list)
                        handler.hideLoading()
                        // In mode 3 a fixed state is shown. In any other mode showEmpty is called
                        // whatever the list holds.
                        if ((pageParam.mode == 3)) {
                            val pageState3 = PageState(true, 3)
                            handler.showState(pageState3)
                        } else {
                            handler.showEmpty()
                        }
                    }
                }
        )
    }
}
