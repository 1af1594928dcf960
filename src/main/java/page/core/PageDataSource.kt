package page.core

import androidx.recyclerview.widget.ConcatAdapter
import com.belberio.lib.page2.data.loader.LoaderStateData
import page.core.PageRequester.PageRequest
import page.core.PageRequester.RequestType
import page.loader.LoaderDataProvider

/**
 * A page whose data comes through [requester]: a refresh or pull replaces the page, a next page is
 * appended, and the loader card at the end asks for the next page when it is shown.
 */
class PageDataSource(private val dataProvider: PageDataProvider, private val requester: PageRequester) {

    private val dispatcher = RequestDispatcher()

    private val loaderProvider = LoaderDataProvider(dataProvider).apply {
        appendStateCard(LoaderStateData())
        stateLoader.setLoader { request(RequestType.NEXT, null, null) }
    }

    /** The page's groups followed by the loader card. */
    val adapter = ConcatAdapter(dataProvider.createPageAdapter(), loaderProvider.createPageAdapter())

    fun dataProvider(): PageDataProvider = dataProvider

    fun dispatcher(): RequestDispatcher = dispatcher

    /** Replaces the loader card's texts. */
    fun setStateData(stateData: LoaderStateData) = loaderProvider.appendStateCard(stateData)

    /** Loads the first page again, with [pageContext] when one is given. */
    fun reload(pageContext: HashMap<String, Any>? = null) {
        request(RequestType.REFRESH, pageContext, null)
    }

    /** Loads the first page with [pageContext], which later refreshes and pulls reuse. */
    fun refresh(pageContext: HashMap<String, Any>) {
        requester.refresh(pageContext)
        reload()
    }

    /** Loads the first page again for a pull to refresh; [callback] gets the answer. */
    fun pull(callback: PageRequest.(LoadResponse) -> Unit) {
        request(RequestType.PULL, null) { request, response -> request.callback(response) }
    }

    private fun request(
        type: RequestType,
        pageContext: HashMap<String, Any>?,
        callback: ((PageRequest, LoadResponse) -> Unit)?
    ) {
        dispatcher.notifyRequest(type)
        val loaderHandler = loaderProvider.getResponseHandler()
        requester.request(type, pageContext, dispatcher.wrap { request, response ->
            if (response is LoadResponse.Success) {
                when (request.requestType) {
                    RequestType.REFRESH, RequestType.PULL -> dataProvider.setPage(response.pageModel)
                    RequestType.NEXT -> dataProvider.addPage(response.pageModel)
                    RequestType.PREV -> dataProvider.addPage(response.pageModel, 0)
                }
            }
            loaderHandler(request, response)
            callback?.invoke(request, response)
        })
    }
}

/** Loads the first page with the stored page context. */
fun PageDataSource.load() = reload()
