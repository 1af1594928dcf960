/*
 * Builds page-shaped response results with code 200: ready cards or raw items are put into a
 * single card group. transformPage instead keeps another response's code and message and maps its
 * data to items.
 */
package app.page2

import com.belberio.lib.page.model.CardGroupModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.PageModel
import network.ResponseResult

fun wrapCards(cardList: List<CardModel<Any>>): ResponseResult<PageModel<Any>> {
    return ResponseResult<PageModel<Any>>(200, data = PageModel(groups = arrayListOf(CardGroupModel(ArrayList(cardList)))))
}

/**
 * Each raw item is wrapped as a card of type 1.
 */
fun wrapRawItems(cardList: List<Any>) = ResponseResult<PageModel<Any>>(200, data = PageModel(groups = arrayListOf(CardGroupModel(ArrayList(cardList.map { CardModel<Any>(1, item = it) })))))

fun <O> transformPage(origin: ResponseResult<O>, transformer: (O) -> List<Any>?) =
    ResponseResult<PageModel<Any>>().also {
        it.code = origin.code
        it.message = origin.message
        // Null data and a null transformer result both give an empty card list rather than null;
        // each item becomes a card of type 0.
        it.data = PageModel(origin.data?.let(transformer)?.map {
            CardModel<Any>(0, item = it)
        }?.let { ArrayList(it) } ?: ArrayList())
    }
