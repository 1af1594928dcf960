/*
 * Turns a request type into a PageRequest that carries the matching page context, and hands it to
 * actualCall, which performs the load and later answers through the request. The answer first
 * passes through PageContexts.wrapCallback, which stores the next and previous contexts of a
 * successful page before the caller's callback runs. NEXT and PREV requests with no stored context
 * never reach actualCall; the callback gets a failure at once instead.
 */
package page.core

import com.belberio.lib.page2.model.PageModel
import java.io.Serializable

class PageRequester(private val actualCall: (PageRequest) -> Unit) {

    private val pageContexts = PageContexts()

    fun request(type: RequestType, pageContext: HashMap<String, Any>?, callback: (PageRequest, LoadResponse) -> Unit) {
        val request: PageRequest? = when (type) {
            // A given context becomes the stored refresh context and is also sent with the
            // request; with null, the stored one is reused.
            RequestType.REFRESH -> {
                PageRequest(
                    pageContext?.also { pageContexts.setRefreshContext(it) } ?: pageContexts.getRefreshContext(),
                    type,
                    pageContexts.wrapCallback(callback)
                )
            }

            // A pull reuses the stored refresh context unchanged.
            RequestType.PULL -> {
                PageRequest(
                    pageContexts.getRefreshContext(),
                    type,
                    pageContexts.wrapCallback(callback)
                )
            }

            RequestType.NEXT -> {
                val request = PageRequest(
                    pageContexts.nextPageContext,
                    type,
                    pageContexts.wrapCallback(callback)
                )
                if (pageContexts.hasNext) {
                    request
                } else {
                    // Reported synchronously to the unwrapped callback with code -1, the same code
                    // onResult uses for failed results; -2 marks a missing previous page.
                    callback(request, LoadResponse.Failure(-1, "there is no next page."))
                    null
                }
            }

            RequestType.PREV -> {
                val request = PageRequest(
                    pageContexts.prevPageContext,
                    type,
                    pageContexts.wrapCallback(callback)
                )
                if (pageContexts.hasPrev) {
                    request
                } else {
                    callback(request, LoadResponse.Failure(-2, "there is no prev page."))
                    null
                }
            }
        }
        request?.let {
            actualCall(request)
        }
    }

    /**
     * Only stores the context for later REFRESH and PULL requests; no load is started.
     */
    fun refresh(pageContext: HashMap<String, Any>) {
        pageContexts.setRefreshContext(pageContext)
    }

    enum class RequestType {
        REFRESH, PULL, NEXT, PREV,
    }

    class PageRequest(
        val pageContext: HashMap<String, Any>,
        val requestType: RequestType,
        private val callback: (PageRequest, LoadResponse) -> Unit,
    ) : Serializable {

        fun fail(code: Int, message: String?, throwable: Throwable? = null) {
            callback(this, LoadResponse.Failure(code, message, throwable))
        }

        fun succeed(pageModel: PageModel) {
            callback(this, LoadResponse.Success(pageModel))
        }

        // the forms the shop picker answers a request in
        fun complete(pageModel: PageModel) = succeed(pageModel)

        fun error(code: Int, message: String?) = fail(code, message)

        /**
         * A failed Result becomes code -1 with the exception's message and the exception itself.
         */
        fun onResult(result: Result<PageModel>) {
            result.onSuccess {
                succeed(it)
            }.onFailure {
                fail(-1, it.message, it)
            }
        }
    }
}
