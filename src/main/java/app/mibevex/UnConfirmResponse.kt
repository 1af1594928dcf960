/*
 * Models one unconfirmed sales record read from a page group's extra info. toPageModel hands each
 * group's extra-info map to fromMap, which extracts a JSON string under a fixed key and parses it.
 * It then wraps the parsed records in cards of one group. Instance helpers format the trade date
 * and sales for display, and getDateRangeByType builds period strings from the current clock.
 */
package app.mibevex

import com.belberio.lib.page.model.CardGroupModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.PageModel
import network.ResponseResult
import com.blankj.utilcode.util.TimeUtils
import app.util.DateFormats
import app.common.PageInfoParser
import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar

data class UnConfirmResponse(
    val id: String?,
    val shopName: String?,
    val shopNo: String?,
    val goodsNo: String?,
    val retailSales: Float?,        // 系统零售数据
    val tradeCount: Int?,           // 系统交易次数
    var confirmedRetailSales: Float?,
    var confirmedTransactionCount: Int?,
    val tradeDate: String?,         // 交易日期
    val reportTypeName: String?,
    val canOperate: Boolean?,
    val cannotOperateReasonDesc: String?
) : Serializable {

    /**
     * True only when canOperate is explicitly false; a null flag counts as operable.
     */
    val isCannotOperate: Boolean
        get() = canOperate == false

    fun getTradeDateLabel(): String {
        // Parses tradeDate with the app's shared date format; when no Date comes back, the label
        // is an empty string.
        val date = TimeUtils.string2Date(tradeDate, DateFormats.instance.dateFormat)
        return date?.let { TimeUtils.date2String(date, "M月d日") } ?: ""
    }

    fun getRetailSalesText(): String {
        return if (retailSales == null) {
            "0.00"
        } else {
            // Groups thousands and keeps two decimals under the default locale, so 1234.5 shows as
            // 1,234.50; a null value shows as 0.00.
            String.format("%,.2f", retailSales)
        }
    }

    companion object {
        fun fromMap(map: HashMap<String, Any>?): UnConfirmResponse? {
            if (map == null) return null
            // Any failure while extracting or parsing is swallowed and returned as null, the same
            // as a missing map or JSON string.
            return try {
                val json = PageInfoParser.getJsonString(map, "com.torrerex.mibevex.info")
                if (json != null) PageInfoParser.parseJson(json, UnConfirmResponse::class.java) else null
            } catch (e: Exception) {
                null
            }
        }

        fun getDateRangeByType(type: String): String {
            // Month types give yyyy-MM, yesterday gives a full date in the shared format, and any
            // other type gives an empty string.
            return when (type) {
                "LAST_MONTH" -> {
                    val calendar = Calendar.getInstance()
                    // Calendar rolls the year back, so from January this yields December of the
                    // prior year.
                    calendar.add(Calendar.MONTH, -1)
                    TimeUtils.date2String(calendar.time, "yyyy-MM")
                }
                "CURRENT_MONTH" -> {
                    TimeUtils.date2String(Calendar.getInstance().time, "yyyy-MM")
                }
                "YESTERDAY" -> {
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DAY_OF_MONTH, -1)
                    TimeUtils.date2String(calendar.time, DateFormats.instance.dateFormat)
                }
                else -> ""
            }
        }

        // Collects the extra info of every group and puts each item into one card of a single group.
        fun toPageModel(response: ResponseResult<PageModel<Any>>): ResponseResult<PageModel<UnConfirmResponse>> {
            val list = ArrayList<UnConfirmResponse>()
            // map is used only for its side effect; groups whose info is absent or unparseable are
            // skipped, and the rest keep their order.
            response.data?.groups?.map { group ->
                @Suppress("UNCHECKED_CAST")
                fromMap(group.extraInfo as HashMap<String, Any>?)?.let { list.add(it) }
            }
            if (list.isEmpty()) {
                // With nothing parsed, only code and message are carried over and no page is
                // built.
                return ResponseResult(response.code, response.message)
            }
            val groups = ArrayList<CardGroupModel<UnConfirmResponse>>()
            val cards = ArrayList<CardModel<UnConfirmResponse>>()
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
