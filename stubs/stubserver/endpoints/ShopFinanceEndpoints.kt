/*
 * Stand-in backend (see StubServer): a shop's finance documents as the finance page's tabs ask for them
 * (app.finance2 BaseFinanceListViewModel, registered from ShopEndpoints.register). Forwarded /bff/v1/settle_docs,
 * /bff/v1/overdue_fine_docs and /bff/deposit/v2/receipts: the seed's "shopFinanceDocs" of that kind ("settle",
 * "overdue_fine", "deposit") for params.shopNo, of params.year unless searchAll, only those still owed ("arrears")
 * when searchType is "arrearage"; one page (pageNo, pageSize) of cards whose cardItem is a FinanceCardModel.
 */
package stubserver.endpoints

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubserver.Call
import stubserver.StubServer

object ShopFinanceEndpoints : Endpoints {
    override fun register(server: StubServer) = with(server) {
        tripartite("/bff/v1/settle_docs") { financePage("settle") }
        tripartite("/bff/v1/overdue_fine_docs") { financePage("overdue_fine") }
        tripartite("/bff/deposit/v2/receipts") { financePage("deposit") }
    }

    private fun Call.financePage(kind: String): JsonObject {
        val shopNo = str("shopNo") ?: fail(400, "店铺编号不能为空")
        val docs = records("shopFinanceDocs").filter { doc ->
            doc.get("kind").asString == kind && doc.get("shopNo").asString == shopNo &&
                (str("searchAll") == "true" || doc.get("year")?.asString == str("year")) &&
                (str("searchType") != "arrearage" || doc.get("arrears")?.asBoolean == true)
        }
        val pageNo = int("pageNo", 1).coerceAtLeast(1)
        val pageSize = int("pageSize", 10).takeIf { it > 0 } ?: 10
        return JsonObject().apply {
            add("items", JsonArray().apply {
                docs.drop((pageNo - 1) * pageSize).take(pageSize).forEach { doc ->
                    add(JsonObject().apply {
                        addProperty("cardType", 1)
                        addProperty("cardId", doc.get("id").asString)
                        add("cardItem", doc.deepCopy().apply { listOf("id", "kind", "shopNo", "year", "arrears").forEach { remove(it) } })
                    })
                }
            })
            if (pageNo * pageSize < docs.size) add("nextPageContext", body.deepCopy().apply {
                getAsJsonObject("params")?.addProperty("pageNo", pageNo + 1)
            })
        }
    }
}
