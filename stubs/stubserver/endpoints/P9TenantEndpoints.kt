/*
 * Stand-in backend (see StubServer): the endpoints of part P9 tenant.
 * - Non-rent sales reports (the mibevex pages; TenantService's performance-report builders, all forwarded): the seed's
 *   "mibevexReports", one a shop's goods number and trade day: shopName, shopNo, goodsNo, daysAgo (the trade day, that
 *   many days before the server's today), retailSales, tradeCount, cashWay, secondCashWay, reportTypeName,
 *   confirmedRetailSales, confirmedTransactionCount, canOperate, cannotOperateReasonDesc and status: UNREPORTED (the
 *   tenant has not reported: the "not reported" tab, by the request's tradeDate), REPORTED (awaits confirming: the
 *   "to confirm" tab, by the request's dateRange YESTERDAY, CURRENT_MONTH or LAST_MONTH) or CONFIRMED.
 *   The lists answer a card page whose groups carry each row in extraInfo["com.torrerex.mibevex.info"], one page as the
 *   body's pageNum/pageSize ask; the next page's context is the request with the page number after it.
 *   Save stores the rows' confirmed values ("data": [{id, confirmedRetailSales, confirmedTransactionCount}]); submit
 *   stores them and marks the rows CONFIRMED; remind counts a reminder on each of "reportIds". The search pages list
 *   one shop's rows (params.shopNo). Searching is open to the users in
 *   the seed's "mibevexSearchUsers" (by user id).
 */
package stubserver.endpoints

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubserver.Call
import stubserver.StubServer
import java.time.LocalDate

object P9TenantEndpoints : Endpoints {
    private const val REPORT = "/mixc-inception-performance/app/performance-report"
    private const val INFO = "com.torrerex.mibevex.info"

    override fun register(server: StubServer) = with(server) {
        tripartite("$REPORT/v1/search/permission") {
            val userId = user?.get("id")?.let(Call::text)
            JsonObject().apply { addProperty("isSearch", store.find("mibevexSearchUsers", userId) != null) }
        }
        tripartite("$REPORT/v2/not-confirm") { reportPage(reports("REPORTED").filter { inRange(it, str("dateRange")) }, ::toConfirm) }
        tripartite("$REPORT/v1/notConfirm/save") { store(confirm = false) }
        tripartite("$REPORT/v1/notConfirm/submit") { store(confirm = true) }
        tripartite("$REPORT/v1/unreported") { unreportedPage() }
        tripartite("$REPORT/v1/unreported/edit") { unreportedPage() }
        tripartite("$REPORT/v1/save") { store(confirm = false) }
        tripartite("$REPORT/v1/submit") { store(confirm = true) }
        tripartite("$REPORT/v1/remind") {
            params.getAsJsonArray("reportIds")?.forEach { id ->
                val report = detail("mibevexReports", id.asString)
                report.addProperty("remindCount", (report.get("remindCount")?.asInt ?: 0) + 1)
            }
            null
        }
        tripartite("$REPORT/v1/confirm") {
            reportPage(records("mibevexReports").filter { it.get("shopNo")?.asString == str("shopNo") }, ::toSearch)
        }
        tripartite("$REPORT/v1/confirm/submit") { store(confirm = true) }
    }

    private fun tradeDate(report: JsonObject): LocalDate = LocalDate.now().minusDays(report.get("daysAgo")?.asLong ?: 0)

    private fun Call.reports(status: String) = records("mibevexReports").filter { it.get("status")?.asString == status }

    private fun Call.unreportedPage() =
        reportPage(reports("UNREPORTED").filter { tradeDate(it).toString() == str("tradeDate") }, ::toUnreported)

    private fun inRange(report: JsonObject, range: String?): Boolean {
        val day = tradeDate(report)
        val today = LocalDate.now()
        return when (range) {
            "YESTERDAY" -> day == today.minusDays(1)
            "CURRENT_MONTH" -> day.withDayOfMonth(1) == today.withDayOfMonth(1)
            "LAST_MONTH" -> day.withDayOfMonth(1) == today.withDayOfMonth(1).minusMonths(1)
            else -> true
        }
    }

    /** The row fields every report page shares. */
    private fun row(report: JsonObject, vararg names: Pair<String, String>) = JsonObject().apply {
        addProperty("tradeDate", tradeDate(report).toString())
        for (name in listOf("id", "shopName", "shopNo", "goodsNo", "confirmedRetailSales", "confirmedTransactionCount",
            "canOperate", "cannotOperateReasonDesc", "reportTypeName", "cashWay", "secondCashWay")) {
            report.get(name)?.let { add(name, it) }
        }
        for ((field, from) in names) report.get(from)?.let { add(field, it) }
    }

    private fun toConfirm(report: JsonObject) = row(report, "retailSales" to "retailSales", "tradeCount" to "tradeCount")

    private fun toUnreported(report: JsonObject) = row(report,
        "theDayBeforeSystemRetailSales" to "retailSales", "theDayBeforeSystemTransactionCount" to "tradeCount")

    private fun toSearch(report: JsonObject) = row(report,
        "systemRetailSales" to "retailSales", "systemTransactionCount" to "tradeCount")

    /** The body's own pageNum/pageSize: the pages set them after wrapping their params. */
    private fun Call.reportPage(reports: List<JsonObject>, shape: (JsonObject) -> JsonObject): JsonObject {
        val pageNum = body.get("pageNum")?.asDouble?.toInt()?.coerceAtLeast(1) ?: 1
        val pageSize = body.get("pageSize")?.asDouble?.toInt()?.takeIf { it > 0 } ?: 20
        val from = ((pageNum - 1) * pageSize).coerceAtMost(reports.size)
        return JsonObject().apply {
            add("groups", JsonArray().apply {
                reports.subList(from, (from + pageSize).coerceAtMost(reports.size)).forEach { report ->
                    add(JsonObject().apply { add("extraInfo", JsonObject().apply { add(INFO, shape(report)) }) })
                }
            })
            if (from + pageSize < reports.size) add("nextPageContext", body.deepCopy().apply { addProperty("pageNum", pageNum + 1) })
        }
    }

    /** Stores each row's confirmed values; [confirm] marks the rows CONFIRMED. */
    private fun Call.store(confirm: Boolean): Any? {
        val rows = params.getAsJsonArray("data") ?: fail(400, "data 不能为空")
        rows.map { it.asJsonObject }.forEach { row ->
            val report = detail("mibevexReports", row.get("id")?.asString)
            row.get("confirmedRetailSales")?.asString?.toDoubleOrNull()?.let { report.addProperty("confirmedRetailSales", it) }
            row.get("confirmedTransactionCount")?.asString?.toDoubleOrNull()
                ?.let { report.addProperty("confirmedTransactionCount", it.toInt()) }
            if (confirm) report.addProperty("status", "CONFIRMED")
        }
        return null
    }
}
