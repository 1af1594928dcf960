package page.core

import com.belberio.lib.page2.model.PageModel

/**
 * The outcome of one page request: the page that came back, or the failure's code and message.
 */
sealed class LoadResponse {

    class Success(val pageModel: PageModel) : LoadResponse() {
        /** No next-page context means the last page has been reached. */
        fun isFinished(): Boolean = pageModel.nextPageContext.isNullOrEmpty()

        /** A page that promises more but brought no cards. */
        fun isError(): Boolean = pageModel.groups.isNullOrEmpty() && pageModel.items.isNullOrEmpty()
    }

    class Failure(val code: Int, val message: String?, val throwable: Throwable? = null) : LoadResponse()
}
