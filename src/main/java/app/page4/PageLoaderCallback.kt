/*
 * Finishes a page request. On success it applies the page, updates the loader's state, tells the
 * adapter whether a next page exists, and then delivers and reports the model. On error it ends
 * load-more only in mode 3 and reports null.
 */
package app.page4

import com.belberio.lib.page.data.PageError
import com.belberio.lib.page.model.PageModel

class PageLoaderCallback(
    private val onLoaded: (PageModel<*>?) -> Unit,
    private val loader: PageLoader,
    private val onComplete: ((PageModel<*>?) -> Unit)?
) : PageLoadListener {


    override fun onError(error: PageError) {
        // 3 为加载更多模式
        if (error.requestMode == 3) {
            loader.dataProvider.getAdapter().loadMoreEnd()
        }
        loader.deliver(null)
        onComplete?.invoke(null)
    }

    override fun onSuccess(pageModel: PageModel<*>?) {
        onLoaded(pageModel)
        // Runs before hasNextPageContext is read on the next line.
        loader.pageState.updateFrom(pageModel)
        loader.dataProvider.getAdapter()
            .loadMoreComplete(loader.pageState.hasNextPageContext())
        loader.deliver(pageModel)
        onComplete?.invoke(pageModel)
    }
}
