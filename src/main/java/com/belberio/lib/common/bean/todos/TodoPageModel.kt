/*
 * Turns one page of a multi-page to-do response into a page model, wrapping each non-null to-do
 * item in a card and attaching paging parameters for the next page.
 */
package com.belberio.lib.common.bean.todos

import androidx.annotation.Keep

import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.PageModel

import network.MultiPage

import pagecontext.newPageContext


@Keep
data class TodoPageModel(
    val myWaitHandleCount: Int,
    val list: List<TodoCardModel>?,
    val extraInfo: HashMap<String, Any>?,
) {
    companion object {
        fun MultiPage<TodoPageModel>.toPageModel(pageContext: HashMap<String, Any>): PageModel<TodoCardModel> {
            // Only hand on a context for the next page while pages remain
            val nextPageContext = newPageContext(pageContext).let {
                // For example, page 2 of 3 yields pageNum 3 with the same pageSize, while page 3
                // of 3 yields no next context.
                if (this.pageNum < this.pageCount) {
                    it["pageNum"] = this.pageNum + 1
                    it["pageSize"] = this.pageSize
                    it
                } else {
                    null
                }
            }
            // A null body or list ends in the empty model below, and null items are dropped.
            data?.list?.let { it.filterNotNull() }?.map { card ->
                CardModel(card.cardType, item = card)
            }?.let {
                return PageModel(ArrayList(it), nextPageContext = nextPageContext)
            }

            return PageModel()
        }

        /**
         * Lets callers pass the page as an ordinary argument.
         */
        @JvmName("pageModelOf")
        fun toPageModel(page: MultiPage<TodoPageModel>, pageContext: HashMap<String, Any>) = page.toPageModel(pageContext)
    }
}
