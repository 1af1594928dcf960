package page.context

import com.belberio.lib.page.model.PageModel

/**
 * PageContext 持有者
 */
data class PageContextHolderImpl(
    val pageContext: HashMap<String, Any?> = hashMapOf(),
    val prevPageContext: HashMap<String, Any?> = hashMapOf(),
    val nextPageContext: HashMap<String, Any?> = hashMapOf()
) {
    /**
     * Checks if there is any next page context available.
     *
     * @return True if the next page context is not empty, false otherwise.
     */
    fun hasNextPageContext() = nextPageContext.isNotEmpty()

    /** The context of the first page, without null values. */
    fun getInitialPageContext(): HashMap<String, Any> = pageContextFrom(pageContext)

    /** The context of the next page, without null values. */
    @JvmName("nextPageContextWithoutNulls")
    fun getNextPageContext(): HashMap<String, Any> = pageContextFrom(nextPageContext)

    /**
     * Updates this holder's page contexts based on a new [PageModel].
     *
     * @param model The new [PageModel] to extract context from.
     */
    fun updateFrom(model: PageModel<*>?) {
        // A null model means no paging info, so both directions are dropped while the current page
        // context is kept.
        if (null == model) {
            nextPageContext.clear()
            prevPageContext.clear()
            return
        }

        // Only rewritten when the contents differ, and always refilled in place so references to
        // this map stay valid.
        if (nextPageContext != model.nextPageContext) {
            nextPageContext.clear()
            model.nextPageContext?.let {
                nextPageContext.putAll(it)
            }
        }
        // A null previousPageContext on the model leaves this map empty.
        if (prevPageContext != model.previousPageContext) {
            prevPageContext.clear()
            model.previousPageContext?.let {
                prevPageContext.putAll(it)
            }
        }
    }
}
