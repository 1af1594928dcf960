package app.mibevex

import app.common.PageInfoParser
import com.belberio.lib.page.model.CardGroupModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.PageModel
import network.ResponseResult
import java.io.Serializable

/** One day's sales of a goods number, as the tripartite report lists them, with the values the user confirms. */
data class MibeVexSearchResponse(
    val id: String?,
    val tradeDate: String?,
    val goodsNo: String?,
    val systemRetailSales: Float?,
    val systemTransactionCount: Int?,
    var confirmedRetailSales: Float?,
    var confirmedTransactionCount: Int?,
    val canOperate: Boolean?,
    val cannotOperateReasonDesc: String?
) : Serializable {

    /** Set once the user has typed into one of the row's values; only such rows are submitted. */
    var hasUserInput: Boolean = false

    val isHasUserInput: Boolean get() = hasUserInput

    /** Like [UnConfirmResponse.isCannotOperate], a null canOperate counts as operable. */
    val isCanOperate: Boolean get() = canOperate != false

    /** Grouped with two decimals, as UnConfirmResponse shows its sales; null shows "0.00". */
    fun formatSystemRetailSales(): String = String.format("%,.2f", systemRetailSales ?: 0f)

    companion object {
        /** The row of each group's extra info, in the form [UnConfirmResponse.toPageModel] builds its page. */
        fun convertPage(response: ResponseResult<out PageModel<out Any>>): ResponseResult<PageModel<MibeVexSearchResponse>> {
            val cards = ArrayList<CardModel<MibeVexSearchResponse>>()
            response.data?.groups?.forEach { group ->
                val json = group.extraInfo?.let { PageInfoParser.getJsonString(it, "com.torrerex.mibevex.info") }
                PageInfoParser.parseJson(json, MibeVexSearchResponse::class.java)
                    ?.let { cards.add(CardModel(cardType = 1, item = it)) }
            }
            if (cards.isEmpty()) return ResponseResult(response.code, response.message)
            return ResponseResult(
                response.code,
                response.message,
                PageModel(groups = arrayListOf(CardGroupModel(cards)), nextPageContext = response.data?.nextPageContext)
            )
        }
    }
}
