package app.pagestate

/** Shows what page.PageLoader reports of a page request: loading, then the list's empty state or a [PageState]. */
interface PageHandler {
    fun showLoading(state: PageState)
    fun hideLoading()
    fun showState(state: PageState)
    fun showEmpty()
}
