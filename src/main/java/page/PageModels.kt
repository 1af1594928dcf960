package page

import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.PageModel
import network.ResponseResult

/** A local list as one successful page: each element becomes the item of its own card (a card already built stays). */
@Suppress("UNCHECKED_CAST")
fun List<Any>.toPageModel(cardType: Int = 0): ResponseResult<PageModel<Any>> =
    ResponseResult(code = 200, data = PageModel(items = mapTo(ArrayList()) { it as? CardModel<Any> ?: CardModel(cardType, item = it) }))

/** Cards already built as one successful page, in their order. */
fun <T> List<CardModel<T>>.toPageItems(): ResponseResult<PageModel<Any>> =
    @Suppress("UNCHECKED_CAST") ResponseResult(code = 200, data = PageModel(items = ArrayList(this as List<CardModel<Any>>)))
