package page.base

data class LoadMorePage(
    var pageNum: Int = 1,
    var pageCount: Int = 1,
    var pageSize: Int = 20,
) {
    // True once the current page has reached the page count
    fun hasNextPage() = pageNum >= pageCount
    fun isFirstPage() = pageNum == 1
    /**
     * No upper bound is checked here.
     */
    fun nextPage() {
        pageNum++
    }

    fun resetPage() {
        pageNum = 1
    }

    fun reset() = resetPage()

    fun pageNum() = pageNum

    /** The page its callers (the device trace and todo lists) ask for: they hand it to the requests as their pageNum. */
    fun pageSize() = pageNum
}
