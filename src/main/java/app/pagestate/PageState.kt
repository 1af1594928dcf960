package app.pagestate

/** One state of a page request: whether it loads more, its mode (2 pull-down, 3 load more), loading, and an error's message and code. */
data class PageState(
    val loadMore: Boolean,
    val mode: Int,
    val loading: Boolean = false,
    val msg: String? = null,
    val code: Int = 0,
)
