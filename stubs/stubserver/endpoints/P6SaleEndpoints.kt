/*
 * Stand-in backend (see StubServer): the endpoints of part P6's sales check pages (com/torrerex/check).
 * - The check list (CheckApi.fetchInspectList, POST mms/inspect/list): the seed's "saleChecks", one a check receipt as
 *   app.checkreceipt.CheckReceiptListResponse reads it (applyId, projectNo, shopId, shopNo, shopName, applyNo,
 *   inspectSubType(Name), diffType(Name), applyStatus(Name), createBy, createDateTime and saleStart/EndDateTime in
 *   epoch seconds ...). The body's params filter them by projectNo, shopNo, applyStatus, diffType and createBy, by
 *   inspectSubType (a list: any of them) and leave out notIncludeDiffTypeList; one page as params pageNum/pageSize ask,
 *   each receipt a card (cardType 1) whose cardItem it is; the next page's context is the body with the page after it,
 *   none after the last page.
 * - The check home page (/sale/check/home, CheckApi's forwarded pi/apply calls): a receipt's saved steps
 *   (pi/apply/{applyId}: its "savedSteps"), step one's basic info (POST mms/inspect/basicInfo: the receipt as
 *   basicInfo, its "goods" as goodsInfo), and step one's save (pi/apply/post: the form's fields merged into the
 *   receipt, stepOne added to its saved steps; a receipt with no applyId is added as a draft of the caller).
 */
package stubserver.endpoints

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubserver.Call
import stubserver.StubServer

object P6SaleEndpoints : Endpoints {
    override fun register(server: StubServer) = with(server) {
        post("/cpms-backend-for-frontend/mms/inspect/list") { checkPage() }
        tripartite("$PI/apply/post") { saveStepOne() }
        tripartite("$PI/apply/{applyId}") { detail("saleChecks", path("applyId"), "applyId").get("savedSteps") ?: JsonArray() }
        post("/cpms-backend-for-frontend/mms/inspect/basicInfo") {
            val check = detail("saleChecks", str("applyId"), "applyId")
            JsonObject().apply { add("basicInfo", check); add("goodsInfo", check.get("goods") ?: JsonArray()) }
        }
    }

    private const val PI = "/bff-service/v1/fwshop/bps-enterprise-mgt/bff/v1/cpms/pi"

    private fun Call.saveStepOne(): JsonObject {
        val form = params.deepCopy()
        val check = if (str("applyId").isNullOrEmpty()) {
            insert("saleChecks", form.apply {
                addProperty("applyId", (records("saleChecks").maxOf { it.get("applyId").asLong } + 1).toString())
                addProperty("applyStatus", "draft")
                add("createBy", user?.get("loginName"))
            })
        } else update("saleChecks", str("applyId"), form.apply { remove("applyId") }, "applyId")
        val saved = check.getAsJsonArray("savedSteps") ?: JsonArray().also { check.add("savedSteps", it) }
        if (saved.none { it.asString == "stepOne" }) saved.add("stepOne")
        return JsonObject().apply { listOf("applyId", "createBy", "applyStatus").forEach { add(it, check.get(it)) } }
    }

    private fun Call.checkPage(): JsonObject {
        val subTypes = params.getAsJsonArray("inspectSubType")?.map { it.asString }
        val excluded = params.getAsJsonArray("notIncludeDiffTypeList")?.map { it.asString }.orEmpty()
        val checks = where(records("saleChecks"), "projectNo", "shopNo", "applyStatus", "diffType", "createBy")
            .filter { subTypes.isNullOrEmpty() || it.get("inspectSubType")?.asString in subTypes }
            .filter { it.get("diffType")?.asString !in excluded }
        val page = page(checks)
        val num = page.get("pageNum").asInt
        return JsonObject().apply {
            add("items", JsonArray().apply {
                page.getAsJsonArray("records").forEach { check ->
                    add(JsonObject().apply { addProperty("cardType", 1); add("cardItem", check) })
                }
            })
            if (num < page.get("pageCount").asInt) {
                add("nextPageContext", body.deepCopy().apply { getAsJsonObject("params")?.addProperty("pageNum", num + 1) })
            }
        }
    }
}
