package paging

import app.page.card2.LoadMoreCardGroupAdapter
import app.page4.PageGroupController
import com.belberio.lib.page.model.PageModel
import empty.EmptyTextHelper
import layout.LayoutInfo
import stateparam.PageStateParam

/** The plain page parameters: one column of cards that loads more, the given empty prompt, no extra callbacks. */
class PageConfig(private val emptyTextHelper: EmptyTextHelper) : PageStateParam {
    private val dataProvider = PageGroupController(LoadMoreCardGroupAdapter())

    override fun loadingProvider() = emptyTextHelper
    override fun dataProvider() = dataProvider
    override fun layoutInfo() = LayoutInfo(1)
    override fun onComplete(): ((model: PageModel<*>?, type: Int) -> Unit)? = null
    override fun retryClickAction(): (() -> Unit)? = null
}
