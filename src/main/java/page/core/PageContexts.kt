/*
 * Stores the paging state of one requester: the context used for refresh and pull requests, and
 * the contexts that name the previous and next page. The previous and next contexts are replaced
 * from each successful response through wrapCallback, and an empty map means there is no such
 * page.
 */
package page.core

import page.core.PageRequester.PageRequest

class PageContexts {

    private val refreshContext: HashMap<String, Any> = HashMap()
    private val prevContext: HashMap<String, Any> = HashMap()
    private val nextContext: HashMap<String, Any> = HashMap()

    val hasNext: Boolean
        get() = nextContext.isNotEmpty()

    val hasPrev: Boolean
        get() = prevContext.isNotEmpty()


    /**
     * Returns the stored map itself, not a copy, as do the prev and next getters, so requests
     * built from them share it with this object.
     */
    fun getRefreshContext(): HashMap<String, Any> {
        return refreshContext
    }

    fun setRefreshContext(pageContext: HashMap<String, Any>) {
        this.refreshContext.clear()
        this.refreshContext.putAll(pageContext)
    }

    val prevPageContext: HashMap<String, Any>
        get() = prevContext

    /**
     * Null just clears the context, which makes hasPrev false.
     */
    fun setPrevContext(prevContext: HashMap<String, Any>?) {
        this.prevContext.clear()
        prevContext?.let { this.prevContext.putAll(prevContext) }
    }

    val nextPageContext: HashMap<String, Any>
        get() = nextContext

    fun setNextContext(nextContext: HashMap<String, Any>?) {
        this.nextContext.clear()
        nextContext?.let { this.nextContext.putAll(nextContext) }
    }

    fun wrapCallback(callback: (PageRequest, LoadResponse) -> Unit): (PageRequest, LoadResponse) -> Unit =
        { request, response ->
            if (response is LoadResponse.Success) {
                setNextContext(response.pageModel.nextPageContext)
                setPrevContext(response.pageModel.previousPageContext)
            }
            callback(request, response)
        }
}
