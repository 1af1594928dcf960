/*
 * Stand-in backend (see StubServer): the shop compare pages' figures.
 * - Forwarded /bff/cpms/v1/performance/compare/shops (TripartiteApi.fetchFinanceCheck with putCompareShopsParams):
 *   params shopNos, start and end (yyyy-MM-dd). For each shop number, in the order asked, one ShopCompareModel summed
 *   over the "shopSales" records of that shop whose date lies in [start, end] (each a day: shopNo, date, salesAmt,
 *   salesAmtNum, memberAmount, memberAmountNum, rent): the sums, the sales per square metre of the shop's gla (from
 *   "shops"), the amount per sale, the member share and the rent-to-sales ratio in hundredths of a percent (the table
 *   divides them by 100 before its %); a shop without sales in the range has no figures. shopName comes from the shop's storeInfo, startDate and endDate echo the range.
 */
package stubserver.endpoints

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubserver.StubServer

object ShopCompareEndpoints : Endpoints {
    override fun register(server: StubServer) = with(server) {
        tripartite("/bff/cpms/v1/performance/compare/shops") {
            val start = str("start") ?: fail(400, "开始时间不能为空")
            val end = str("end") ?: fail(400, "结束时间不能为空")
            val shopNos = params.get("shopNos")?.takeIf { it.isJsonArray }?.asJsonArray
                ?.filter { !it.isJsonNull }?.map { it.asString } ?: fail(400, "店铺不能为空")
            JsonObject().apply {
                add("list", JsonArray().apply { shopNos.forEach { add(figures(records("shops"), records("shopSales"), it, start, end)) } })
            }
        }
    }

    private fun figures(shops: List<JsonObject>, sales: List<JsonObject>, shopNo: String, start: String, end: String) = JsonObject().apply {
        val store = shops.map { it.getAsJsonObject("storeInfo") }.firstOrNull { it?.get("shopNo")?.asString == shopNo }
        addProperty("shopNo", shopNo)
        addProperty("shopName", store?.get("shopName")?.asString)
        addProperty("startDate", start)
        addProperty("endDate", end)
        val days = sales.filter { it.get("shopNo")?.asString == shopNo && it.get("date")?.asString.orEmpty() in start..end }
        if (days.isEmpty()) return@apply
        fun sum(field: String) = days.sumOf { it.get(field)?.asDouble ?: 0.0 }
        val amount = sum("salesAmt"); val count = sum("salesAmtNum")
        val member = sum("memberAmount"); val memberCount = sum("memberAmountNum")
        addProperty("salesAmt", amount)
        addProperty("salesAmtNum", count.toLong())
        store?.get("gla")?.asDouble?.takeIf { it > 0 }?.let { addProperty("salesAmtAreaEffective", amount / it) }
        if (count > 0) addProperty("perCustomer", amount / count)
        addProperty("memberAmount", member)
        addProperty("memberAmountNum", memberCount.toLong())
        if (memberCount > 0) addProperty("memberPerCustomer", member / memberCount)
        if (amount > 0) {
            addProperty("memberAmountRate", member * 10000 / amount)
            addProperty("rentSaleRatio", sum("rent") * 10000 / amount)
        }
    }
}
