package com.belberio.cpms.task.todo.model

import androidx.annotation.Keep

import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.PageModel

import listpage.ListPage

import pagecontext.copy

@Keep
data class TodoPageModel<T : BasicItemModel>(
    val myWaitHandleCount: Int,
    val list: List<TodoCardModel<T>>?,
    val extraInfo: HashMap<String, Any>?,
) {
    companion object {
        /**
         * 拓展[ListPage]到页面模型，以适应列表页面的通用结构。
         *
         * @param pageContext 页面上下文信息。
         * @return 返回拓展后的页面模型。
         */
        fun ListPage<TodoPageModel<BasicItemModel>>.toPageModel(pageContext: HashMap<String, Any>): PageModel<TodoCardModel<BasicItemModel>> {
            // 构建下一页上下文信息，没有下一页时为空
            val nextPageContext = pageContext.copy().takeIf { currentPage < totalPages }?.apply {
                // This only runs when pages remain. On page 2 of 3 it sets pageNum to 3. On page 3
                // of 3, takeIf gives null, so no next-page context is passed.
                put("pageNum", currentPage + 1)
                put("pageSize", pageSize)
            }
            // 解析页面数据，转换为CardModel列表
            val pageData = pageData()?.list?.map {
                CardModel(
                    cardType = it.cardType,
                    itemData = it
                )
            } ?: return PageModel()
            return PageModel(
                list = ArrayList(pageData),
                pageInfoContext = nextPageContext
            )
        }
    }
}
