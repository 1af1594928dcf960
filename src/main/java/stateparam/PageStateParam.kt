package stateparam

import app.page.card2.LoadMoreCardGroupAdapter
import app.page4.PageGroupController
import com.belberio.lib.page.model.PageModel
import empty.EmptyTextHelper
import layout.LayoutInfo

/**
 * What a StateDataPageView loads with: the prompt of its empty state, the list's data provider and
 * layout, a callback after each load (the page and its request mode), and an action run before a
 * retry from the error state.
 */
interface PageStateParam {
    fun loadingProvider(): EmptyTextHelper
    fun dataProvider(): PageGroupController<out LoadMoreCardGroupAdapter>
    fun layoutInfo(): LayoutInfo
    fun onComplete(): ((model: PageModel<*>?, type: Int) -> Unit)?
    fun retryClickAction(): (() -> Unit)?
}
