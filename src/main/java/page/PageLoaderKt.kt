/*
 * Extension that wraps any page-loading function in a PageLoader with the given handler, keeping
 * the same function type for callers.
 */
package page

import app.page4.PageLoadListener
import app.pagestate.PageHandler
import com.belberio.lib.page.data.PageParam

/**
 * 创建[PageLoader]
 */
fun ((PageParam, PageLoadListener) -> Unit).createPageLoader(handler: PageHandler)
        : (PageParam, PageLoadListener) -> Unit {
    return PageLoader(this, handler)
}
