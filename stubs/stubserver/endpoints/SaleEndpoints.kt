/*
 * Stand-in backend (see StubServer): the endpoints of the sales check pages (com/torrerex/check).
 * - The check list (CheckApi.fetchInspectList, POST mms/inspect/list): the seed's "saleChecks", one a check receipt as
 *   app.checkreceipt.CheckReceiptListResponse reads it (applyId, projectNo, shopId, shopNo, shopName, applyNo,
 *   inspectSubType(Name), diffType(Name), applyStatus(Name), createBy, createDateTime and saleStart/EndDateTime in
 *   epoch seconds ...). The body's params filter them by projectNo, shopNo, applyStatus, diffType and createBy, by
 *   inspectSubType (a list: any of them), by the difference amount (diffSum) from diffStartSum to diffEndSum (either
 *   bound alone, inclusive) and leave out notIncludeDiffTypeList; one page as params pageNum/pageSize ask,
 *   each receipt a card (cardType 1) whose cardItem it is; the next page's context is the body with the page after it,
 *   none after the last page; searchKey (the search page) is found in the shop's name or number or the check's number.
 * - The check home page (/sale/check/home, CheckApi's forwarded pi/apply calls): a receipt's saved steps
 *   (pi/apply/{applyId}: its "savedSteps"), step one's basic info (POST mms/inspect/basicInfo: the receipt as
 *   basicInfo, its "goods" as goodsInfo; a new check, with no applyId: the shop's storeInfo and its goods), and step one's save (pi/apply/post: the form's fields merged into the
 *   receipt, stepOne added to its saved steps; a receipt with no applyId is added as a draft of the caller).
 * - Step two (sales): the shop's checked sale periods and the days its sales are recorded on, from the first of its
 *   checks' sales months to the last, where the date picker starts and what it lets be picked (pi/statistic/yearMonthList:
 *   completeInspectDateRangeList, availableStart/EndDateTime, datePickerStartDateTime); the receipt's
 *   "sales" (v2 inspect/sales-info: its performanceGroupList, months outside the asked saleStart/EndDateTime left out,
 *   with the company and shop sums and their difference); the save (v3 inspect/sales-save: the form's fields stored as
 *   the receipt's "sales"; stepTwo counts as saved, and the answer as compliant, only when every month has a shop figure).
 * - Step three (checks and signatures): the receipt's check items, "inspectItems" (pi/info/queryDetail, with its
 *   signatures as tenantSignUrlList/auditUrlList); the save (v3 inspect/sign-save: the answers stored as its
 *   inspectItems, the signatures as its signature lists; stepThree saved, and a draft signed by both sides becomes
 *   draft_affirm, only when every item is answered and both sides signed).
 * - Step four (difference): the receipt's diff fields (pi/diff/get); the save (v3 inspect/diff-save: the form's
 *   diffType, diffReason, diffReasonDesc, otherContent and attachments stored, diffTypeName from the type; stepFour
 *   saved once a type is given).
 * - Submitting (pi/apply/submit, the last step's 提交审批, or the creator's 同意单据 of a check its transferee handled):
 *   only a check signed by both sides (draft_affirm) or handled by the transferee (turn_completed) is taken;
 *   its "saveInfo" diff fields are stored and it goes to approval (processing, 审核中); the answer is a SubmitResult
 *   (success, errorMessage). A check handed to the caller (turn_processing, the caller its handler), submitted by
 *   its transferee, goes back to its creator handled (turn_completed, 转办已处理) with its "saveInfo" stored.
 *   Several at once (pi/apply/submitList, the batch page): the caller's signed checks named
 *   by applyIds, or all of them in the project when selectAll (notIncludeDiffTypeList left out); none named is refused.
 * - The people to choose from (POST pi/userList: checkers, transferees, approvers): the seed's users as FormContacts,
 *   those matching searchKey (name or account) when one is given.
 * - The check's records (pi/apply/flows: its "flows"); deleting (pi/apply/del: the applyIds removed); the creator's
 *   rejection of what the transferee handled (v3 inspect/transfer-reject: back to turn_processing, 转办处理中); a
 *   transfer (v3 inspect/transfer-turn: saveInfo stored, turn_processing, the receiveUser its handler).
 * - Daily sales of a month (pi/per/day, listDecorated): the seed's "saleDays" whose monthId is the asked preMonthId.
 */
package stubserver.endpoints

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import stubserver.Call
import stubserver.StubServer

object SaleEndpoints : Endpoints {
    override fun register(server: StubServer) = with(server) {
        post("/cpms-backend-for-frontend/mms/inspect/list") { checkPage() }
        tripartite("$PI/apply/post") { saveStepOne() }
        tripartite("$PI/apply/submit") { submit(listOfNotNull(store.find("saleChecks", str("applyId"), "applyId"))) }
        tripartite("$PI/apply/submitList") {
            val ids = params.getAsJsonArray("applyIds")?.map { it.asString }.orEmpty()
            val mine = records("saleChecks").filter { it.get("createBy")?.asString == user?.get("loginName")?.asString }
            submit(if (params.get("selectAll")?.asBoolean == true) mine.filter {
                it.get("applyStatus").asString == "draft_affirm" && it.get("diffType")?.asString != "diff_await" && it.get("projectNo")?.asString == user?.get("projectNo")?.asString
            } else mine.filter { it.get("applyId").asString in ids })
        }
        tripartite("$PI/apply/flows") { JsonObject().apply { add("list", detail("saleChecks", str("applyId"), "applyId").get("flows") ?: JsonArray()) } }
        tripartite("$PI/apply/del") { params.getAsJsonArray("applyIds")?.forEach { store.remove("saleChecks", it.asString, "applyId") }; null }
        tripartite("$INSPECT/v3/cpms/inspect/transfer-reject") {
            detail("saleChecks", str("applyId"), "applyId").apply { addProperty("applyStatus", "turn_processing"); addProperty("applyStatusName", "转办处理中") }; null
        }
        tripartite("$INSPECT/v3/cpms/inspect/transfer-turn") {
            val check = detail("saleChecks", str("applyId"), "applyId")
            params.getAsJsonObject("saveInfo")?.entrySet()?.forEach { (key, value) -> check.add(key, value) }
            check.addProperty("applyStatus", "turn_processing"); check.addProperty("applyStatusName", "转办处理中"); check.add("handler", params.get("receiveUser")); null
        }
        tripartite("$PI/apply/{applyId}") { detail("saleChecks", path("applyId"), "applyId").get("savedSteps") ?: JsonArray() }
        post("/cpms-backend-for-frontend/mms/inspect/basicInfo") {
            val check = if (!str("applyId").isNullOrEmpty()) detail("saleChecks", str("applyId"), "applyId")
                else records("shops").map { it.getAsJsonObject("storeInfo") }.firstOrNull { it.get("shopId").asString == str("shopId") } ?: fail(404, "店铺不存在")
            JsonObject().apply { add("basicInfo", check); add("goodsInfo", check.get("goods") ?: JsonArray()) }
        }
        tripartite("$PI/statistic/yearMonthList") {
            val checks = where(records("saleChecks"), "shopNo")
            val sales = checks.flatMap { months(it.getAsJsonObject("sales")) }
            JsonObject().apply {
                add("completeInspectDateRangeList", JsonArray().apply {
                    checks.forEach { check ->
                        add(JsonObject().apply { add("startDateTime", check.get("saleStartDateTime")); add("endDateTime", check.get("saleEndDateTime")) })
                    }
                })
                sales.mapNotNull { it.get("performanceStartDateTime") }.minByOrNull { it.asLong }?.let {
                    add("availableStartDateTime", it); add("datePickerStartDateTime", it)
                }
                sales.mapNotNull { it.get("performanceEndDateTime") }.maxByOrNull { it.asLong }?.let { add("availableEndDateTime", it) }
            }
        }
        tripartite("$INSPECT/v2/cpms/inspect/sales-info") { salesInfo() }
        tripartite("$INSPECT/v3/cpms/inspect/sales-save") { saveSales() }
        post("/cpms-backend-for-frontend/pi/info/queryDetail") {
            val check = detail("saleChecks", str("applyId"), "applyId")
            JsonObject().apply { listOf("itemList" to "inspectItems", "tenantSignUrlList" to "tenantSignUrlList", "auditUrlList" to "auditUrlList")
                .forEach { (key, field) -> check.get(field)?.let { add(key, it) } } }
        }
        tripartite("$INSPECT/v3/cpms/inspect/sign-save") { saveSigns() }
        tripartite("$PI/diff/get") {
            val check = detail("saleChecks", str("applyId"), "applyId")
            JsonObject().apply { DIFF.plus(listOf("applyId", "shopId", "diffTypeName")).forEach { key -> check.get(key)?.let { add(key, it) } } }
        }
        post("/cpms-backend-for-frontend/pi/userList") {
            val key = str("searchKey")
            val users = records("users").filter { u -> key.isNullOrEmpty() || listOf("empName", "loginName").any { u.get(it)?.asString?.contains(key) == true } }
            JsonObject().apply { add("userList", JsonArray().apply { users.forEach { add(contact(it)) } }) }
        }
        tripartite("$PI/per/day") {
            JsonObject().apply { add("list", JsonArray().apply { records("saleDays").filter { it.get("monthId")?.asString == str("preMonthId") }.forEach(::add) }) }
        }
        tripartite("$INSPECT/v3/cpms/inspect/diff-save") {
            val check = detail("saleChecks", str("applyId"), "applyId")
            DIFF.forEach { key -> params.get(key)?.let { check.add(key, it) } }
            val type = str("diffType")
            DIFF_NAMES[type]?.let { check.addProperty("diffTypeName", it) }
            if (type != null) saved(check, "stepFour")
            answer(check, type != null, "请选择差异类型")
        }
    }

    /** A seed's user as a form2.FormContact, the people the checks' pickers offer. */
    fun contact(u: JsonObject) = JsonObject().apply {
        listOf("loginName", "empName").forEach { add(it, u.get(it)) }
        add("userName", u.get("empName")); add("userId", u.get("id")); add("phone", u.get("mobile")); add("position", u.get("job"))
        addProperty("shortName", u.get("empName").asString.takeLast(2))
    }

    private fun Call.submit(checks: List<JsonObject>) = JsonObject().apply {
        fun handedToCaller(check: JsonObject) = check.get("applyStatus")?.asString == "turn_processing" &&
            check.get("handler")?.asString == user?.get("loginName")?.asString
        val refused = checks.isEmpty() || checks.any { it.get("applyStatus")?.asString !in listOf("draft_affirm", "turn_completed") && !handedToCaller(it) }
        addProperty("success", !refused)
        if (refused) addProperty("errorMessage", if (checks.isEmpty()) "请选择要提交的单据" else "单据未完成签字，不能提交")
        else checks.forEach { check ->
            val handled = handedToCaller(check)
            params.getAsJsonObject("saveInfo")?.entrySet()?.forEach { (key, value) -> check.add(key, value) }
            DIFF_NAMES[check.get("diffType")?.asString]?.let { check.addProperty("diffTypeName", it) }
            if (handled) { check.addProperty("applyStatus", "turn_completed"); check.addProperty("applyStatusName", "转办已处理") }
            else { check.addProperty("applyStatus", "processing"); check.addProperty("applyStatusName", "审核中") }
        }
    }

    private const val INSPECT = "/bff-service/v1/fwshop/bps-enterprise-mgt/bff"
    private const val PI = "$INSPECT/v1/cpms/pi"

    private fun months(sales: JsonObject?) = sales?.get("performanceGroupList")?.takeIf { it.isJsonArray }?.asJsonArray
        ?.flatMap { it.asJsonObject.getAsJsonArray("performanceMonthList") ?: JsonArray() }?.map { it.asJsonObject }.orEmpty()

    private fun Call.salesInfo(): JsonObject {
        val check = detail("saleChecks", str("applyId"), "applyId")
        val sales = check.getAsJsonObject("sales")?.deepCopy() ?: JsonObject()
        val from = str("saleStartDateTime")?.toLong() ?: Long.MIN_VALUE
        val to = str("saleEndDateTime")?.toLong() ?: Long.MAX_VALUE
        sales.getAsJsonArray("performanceGroupList")?.forEach { group ->
            group.asJsonObject.getAsJsonArray("performanceMonthList")?.removeAll { month ->
                month.asJsonObject.get("performanceEndDateTime").asLong < from || month.asJsonObject.get("performanceStartDateTime").asLong > to
            }
        }
        listOf("saleStartDateTime", "saleEndDateTime", "performanceDimension").forEach { key ->
            (str(key)?.let { com.google.gson.JsonPrimitive(it) } ?: sales.get(key) ?: check.get(key))?.let { sales.add(key, it) }
        }
        fun sum(key: String) = months(sales).mapNotNull { it.get(key)?.asString?.toBigDecimalOrNull() }.fold(BigDecimal.ZERO, BigDecimal::add)
        sales.addProperty("applyId", str("applyId"))
        sales.addProperty("companySaleSum", sum("companySaleSum").toPlainString())
        if (months(sales).any { it.has("shopSaleSum") }) {
            sales.addProperty("shopSaleSum", sum("shopSaleSum").toPlainString())
            sales.addProperty("diffReduce", (sum("companySaleSum") - sum("shopSaleSum")).toPlainString())
        }
        return sales
    }

    private fun Call.saveSales(): JsonObject {
        val check = detail("saleChecks", str("applyId"), "applyId")
        val sales = params.deepCopy().apply { remove("applyId") }
        val complete = months(sales).let { list -> list.isNotEmpty() && list.all { it.get("shopSaleSum")?.asString?.toBigDecimalOrNull() != null } }
        check.add("sales", sales)
        if (complete) {
            val saved = check.getAsJsonArray("savedSteps") ?: JsonArray().also { check.add("savedSteps", it) }
            if (saved.none { it.asString == "stepTwo" }) saved.add("stepTwo")
        }
        return JsonObject().apply {
            listOf("applyId", "createBy", "applyStatus").forEach { add(it, check.get(it)) }
            addProperty("paramsCompliance", if (complete) 1 else 0)
            if (!complete) addProperty("paramsComplianceMessage", "销售额未填写完整")
        }
    }

    private val DIFF = listOf("diffType", "diffReason", "diffReasonDesc", "otherContent", "attachments")
    private val DIFF_NAMES = mapOf("diff_no" to "无差异", "diff_rational" to "合理差异", "diff_unrational" to "不合理差异", "diff_await" to "数据差异-待确认")

    private fun saved(check: JsonObject, step: String) {
        val saved = check.getAsJsonArray("savedSteps") ?: JsonArray().also { check.add("savedSteps", it) }
        if (saved.none { it.asString == step }) saved.add(step)
    }

    private fun answer(check: JsonObject, complete: Boolean, message: String) = JsonObject().apply {
        listOf("applyId", "createBy", "applyStatus").forEach { add(it, check.get(it)) }
        addProperty("paramsCompliance", if (complete) 1 else 0)
        if (!complete) addProperty("paramsComplianceMessage", message)
    }

    private fun Call.saveSigns(): JsonObject {
        val check = detail("saleChecks", str("applyId"), "applyId")
        val items = params.getAsJsonObject("performanceInspectInfo")?.getAsJsonArray("performanceInspectInfoList") ?: JsonArray()
        val signs = params.getAsJsonObject("signAttachment") ?: JsonObject()
        check.add("inspectItems", items)
        listOf("tenantSignUrlList" to "tenantAttachmentList", "auditUrlList" to "inspectAttachmentList").forEach { (field, key) ->
            signs.get(key)?.takeIf { it.isJsonArray }?.let { check.add(field, it) }
        }
        val signed = listOf("tenantSignUrlList", "auditUrlList").all { (check.get(it) as? JsonArray)?.size() ?: 0 > 0 }
        val complete = signed && items.size() > 0 && items.all { item ->
            item.asJsonObject.let { it.get("completeStatus")?.isJsonNull == false || it.get("otherContent")?.isJsonNull == false }
        }
        if (complete) {
            saved(check, "stepThree")
            if (check.get("applyStatus")?.asString == "draft") check.addProperty("applyStatus", "draft_affirm")
        }
        return answer(check, complete, "检查项或签字未完成")
    }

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
        val (low, high) = listOf("diffStartSum", "diffEndSum").map { params.get(it)?.asBigDecimal }
        val checks = search(where(records("saleChecks"), "projectNo", "shopNo", "applyStatus", "diffType", "createBy"), "searchKey", "shopName", "shopNo", "applyNo")
            .filter { subTypes.isNullOrEmpty() || it.get("inspectSubType")?.asString in subTypes }
            .filter { it.get("diffType")?.asString !in excluded }
            .filter { check -> check.get("diffSum")?.asString?.toBigDecimalOrNull().let { (low == null || it != null && it >= low) && (high == null || it != null && it <= high) } }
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
