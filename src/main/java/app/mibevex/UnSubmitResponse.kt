/*
 * Models one record still awaiting submission, with the previous day's system sales and count
 * beside editable confirmed values. toPageModel parses each page group's extra info through
 * fromMap, then flattens the parsed records into cards of a single group. The original
 * nextPageContext is kept so paging can continue.
 */
package app.mibevex

import com.belberio.lib.page.model.CardGroupModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.PageModel
import network.ResponseResult
import app.common.getJsonString
import app.common.parseJson
import java.io.Serializable
import java.util.ArrayList

data class UnSubmitResponse(
    val id: String?,
    val shopName: String?,
    val shopNo: String?,
    val goodsNo: String?,
    val cashWay: String?,
    val secondCashWay: String?,
    val theDayBeforeSystemRetailSales: Float?,        // 系统零售数据
    var confirmedRetailSales: Float?,
    val theDayBeforeSystemTransactionCount: Int?,           // 系统交易次数
    var confirmedTransactionCount: Int?,
    val canOperate: Boolean?,
    val cannotOperateReasonDesc: String?
) : Serializable {

    /**
     * True only when canOperate is explicitly false; null is treated as operable.
     */
    val isCannotOperate: Boolean
        get() = canOperate == false

    fun getTheDayBeforeSystemRetailSalesText(): String {
        return if (theDayBeforeSystemRetailSales == null) {
            "--"
        } else {
            // Two decimals with locale grouping, such as 1,234.50; a null value shows as "--"
            // rather than zero.
            String.format("%,.2f", theDayBeforeSystemRetailSales)
        }
    }

    companion object {
        fun fromMap(map: HashMap<String, Any>?): UnSubmitResponse? {
            if (map == null) return null
            // A null map, a missing JSON string or any exception during parsing all yield null, so
            // one bad group never fails the page.
            return try {
                val json = map.getJsonString("com.torrerex.mibevex.info")
                if (json != null) parseJson(json, UnSubmitResponse::class.java) else null
            } catch (e: Exception) {
                null
            }
        }

        // Collects the extra info of every group and puts each item into one card of a single group.
        fun toPageModel(response: ResponseResult<PageModel<Any>>): ResponseResult<PageModel<UnSubmitResponse>> {
            val list = ArrayList<UnSubmitResponse>()
            // Each group's extra info is cast to a map and parsed; groups that yield null are
            // dropped silently.
            response.data?.groups?.map { group ->
                @Suppress("UNCHECKED_CAST")
                fromMap(group.extraInfo as HashMap<String, Any>?)?.let { list.add(it) }
            }
            if (list.isEmpty()) {
                // An empty result keeps only code and message, with no page attached.
                return ResponseResult(response.code, response.message)
            }
            val groups = ArrayList<CardGroupModel<UnSubmitResponse>>()
            val cards = ArrayList<CardModel<UnSubmitResponse>>()
            // Every record becomes a card of type 1, so the original group boundaries are lost.
            list.map { cards.add(CardModel(cardType = 1, item = it)) }
            groups.add(CardGroupModel(cards))
            return ResponseResult(
                response.code,
                response.message,
                PageModel(groups = groups, nextPageContext = response.data?.nextPageContext)
            )
        }

    }
}
