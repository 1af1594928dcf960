/*
 * Stand-in backend (see StubServer): the endpoints of the tenant pages.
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
 *   the seed's "mibevexSearchUsers" (by user id), who also manage every shop (the shop picker's permission check).
 * - Tenant rectification orders (TenantService.listTenantOrders, classifyTenantOrders): the seed's "tenantImproveOrders"
 *   (id, shopNo, shopName, projectName, classifyId, status 17 to rectify / 8 to accept / 11 done / 99 void, statusDesc,
 *   problemTypeDesc, problemDesc, phaseStartTime), listed as to-do cards of cardType 6 by the body's shopNo, keyword
 *   (order id, shop name or number), statusList and classifyIdList; the classify menu lists "tenantImproveClassifies"
 *   (id, name), each node's context its classifyId. The detail (body workOrderId) gives the order's problem as its
 *   subtitle, a tab "整改信息" and the buttons its status allows (to rectify: urge outside, revert in the more menu; to
 *   accept: accept and reject); urge counts urgeCount, revoke makes the order void (99). The edit form reads an order
 *   (editDetail, body id); create, the food check's abnormalFormItem/createRectify (from abnormal inspection items)
 *   and edit (body workOrderId) store the form's fields (notifyType, rectifyPeriodType, rectifyEndTime, redLineIssue,
 *   problemDesc, ...); a problem type (classifyId) is required, and a shop (shopNo) for a new order. The form's shop
 *   picker (/cpms-workorder/app/shop/list) lists the seed's "shops" by the body's keyword (name or number), cards of type 1000.
 *   A new order keeps its creator's user id (creatorId); to its creator, an order to rectify also offers edit outside.
 * - Tenant violations (forwarded tenant_violations/list): the seed's "tenantViolations" (violationId, shopNo, shopName,
 *   processStatus, isPenalty, penaltyAmount, penaltyType, createdBy (login name), createdName, createdTime in epoch seconds) as a
 *   page of cards by params penaltyQueryRange (my_create: those the user created), processStatus, isPenalty (Y/N) and
 *   searchKey (shop name or number); the next page's context is the body with params.pageNum after it. The detail
 *   (tenant_violations/{violationId}) is the record itself.
 * - Tenant self-inspection review (TenantService's checkAccept of safe inspects): the seed's "tenantInspections" (id,
 *   shopNo, shopName, status 2 to review / 3 passed / 4 not passed, statusDesc, approvalOpinions, classifyId,
 *   classifyName, phaseStartTime); a pass (workOrderId, pass) or a rejection (taskId, isApproval false, reason, which a
 *   rejection must carry) sets its status; the review detail's pass comes through the tenant orders' checkAccept. The
 *   detail (body id) gives the record with its "inspectors" (userId, userName, telephone), and while it waits for its
 *   review the buttons 审核不通过 (audit_reject) and 审核通过 (audit_pass). The review page's classify gives its two subpages (1 the shops, 2 the
 *   self-check records, whose classifyMenu tags are the seed's "tenantInspectionClassifies"); the records list (to-do
 *   cards of cardType 9) by the body's classifyId, statusList (7 to review, 11 passed, 14 not passed) and keyword
 *   (shop name or number, record id). The shops subpage (and its search, body keyword: shop name or number) lists the
 *   seed's "shops" of the project in the X-Project-id header, a group a shop with its card (cardType 1000, style 2: the
 *   one that shows the shop), one page as the body's pageNum/pageSize ask; the next page's context is the body with the
 *   page number after it. The range, business-type and sort choices are not applied (the seed has no managers or
 *   self-check counts of those shops).
 * - Tenant violation apply (forwarded tenant_violations, POST): stores the form's fields as a new violation of the
 *   user with its number (violationNo) (or, with params.id, into that violation); a shop (shopNo) is required. The
 *   reason (penaltyReason) is the label of the form's penaltyReasonCode, or for OTHER the text the form sends.
 * - Tenant add user (forwarded shop-person/quick-add-person): a person of params.shopNo in the seed's "shopPersons"
 *   (name, tel, positionCode and its dictionary name, isEmergencyContact 1/0 from Y/N); name and tel are required.
 *   The position picker's dictionary (forwarded dict/list) lists the seed's "dictionaries" of params.dictType.
 * - Tenant users (forwarded shop-person/v2/tenant/users; the user picker /tenant/select/user): a page (params pageNum,
 *   pageSize) of cards whose item is a person of params.shopNo in "shopPersons" who has not resigned (userId its id),
 *   by params.tenantName (part of the name).
 */
package stubserver.endpoints

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubserver.Call
import stubserver.StubServer
import java.time.LocalDate

object TenantEndpoints : Endpoints {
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
        // the shop picker's check before a shop's search (PageContextBuilders.buildPermissionParams): the search users manage every shop
        tripartite("/acme-inception-performance/app/performance-report/v1/permission") {
            JsonObject().apply { addProperty("isManager", store.find("mibevexSearchUsers", user?.get("id")?.let(Call::text)) != null) }
        }

        post("/cpms-workorder/app/tenantOrder/v1/list") {
            val statuses = body.getAsJsonArray("statusList")?.map { it.asString }
            val classifies = body.getAsJsonArray("classifyIdList")?.map { it.asString }
            val orders = search(where(records("tenantImproveOrders"), "shopNo"), "keyword", "id", "shopName", "shopNo").filter {
                (statuses == null || it.get("status")?.asString in statuses) &&
                    (classifies == null || it.get("classifyId")?.asString in classifies)
            }
            page(orders.map(::improveCard)).apply {
                val list = remove("records")
                add("data", JsonObject().apply { addProperty("myWaitHandleCount", 0); add("list", list) })
            }
        }
        // the rectification form's shop picker (TenantService.getShopList): the seed's shops whose name or number holds the
        // body's keyword, a group a shop with its card (type 1000, the shop record as ShopCardModel)
        post("/cpms-workorder/app/shop/list") {
            val words = str("keyword").orEmpty()
            JsonObject().apply {
                add("groups", JsonArray().apply {
                    records("shops").filter { shop -> listOf("shopName", "shopNo").any { shop.getAsJsonObject("storeInfo").s(it).contains(words) } }
                        .forEach { shop ->
                            add(JsonObject().apply {
                                addProperty("groupType", 2)
                                add("cards", JsonArray().apply {
                                    add(JsonObject().apply { addProperty("cardType", 1000); add("cardId", shop.get("id")); add("cardItem", shop.deepCopy()) })
                                })
                            })
                        }
                })
            }
        }
        post("/cpms-workorder/app/tenantOrder/classify") {
            JsonObject().apply {
                addProperty("title", "问题分类")
                addProperty("nodeType", 2)
                add("children", JsonArray().apply {
                    records("tenantImproveClassifies").forEach { classify ->
                        add(JsonObject().apply {
                            add("title", classify.get("name"))
                            addProperty("nodeType", 104)
                            add("nodeContext", JsonObject().apply { add("classifyId", classify.get("id")) })
                        })
                    }
                })
            }
        }
        post("/cpms-workorder/app/tenantOrder/editDetail") {
            val order = detail("tenantImproveOrders", str("id"))
            order.deepCopy().apply {
                add("workOrderId", order.get("id"))
                store.find("tenantImproveClassifies", order.s("classifyId"))?.let { add("classifyName", it.get("name")) }
            }
        }
        post("/cpms-workorder/app/tenantOrder/create") { saveOrder(null) }
        post("/cpms-workorder/app/foodSafeInspect/abnormalFormItem/createRectify") { saveOrder(null) }
        post("/cpms-workorder/app/tenantOrder/edit") { saveOrder(detail("tenantImproveOrders", str("workOrderId"))) }
        post("/cpms-workorder/workOrder/tenant/app/detail/v1") {
            val order = detail("tenantImproveOrders", str("workOrderId"))
            JsonObject().apply {
                add("workorderId", order.get("id"))
                addProperty("title", "${order.s("shopName")}·整改单")
                for (name in listOf("status", "statusDesc")) add(name, order.get(name))
                add("subtitle", JsonArray().apply { add(JsonObject().apply { add("text", order.get("problemDesc")) }) })
                add("subpage", JsonArray().apply {
                    add(JsonObject().apply { addProperty("title", "整改信息"); addProperty("type", 1); add("data", JsonObject()) })
                })
                add("buttons", JsonArray().apply {
                    fun button(name: String, value: String, area: String) = add(JsonObject().apply {
                        addProperty("buttonName", name); addProperty("buttonVal", value); addProperty("showArea", area)
                    })
                    when (order.get("status")?.asInt) {
                        17 -> {
                            if (order.s("creatorId") == user?.get("id")?.let(Call::text)) button("编辑", "operation_edit", "OUTSIDE")
                            button("催办", "operation_urge", "OUTSIDE"); button("撤回", "operation_revert", "INSIDE")
                        }
                        8 -> { button("验收通过", "check_accept", "OUTSIDE"); button("验收驳回", "check_reject", "OUTSIDE") }
                    }
                })
            }
        }
        post("/cpms-workorder/app/tenantOrder/v1/urge") {
            val order = detail("tenantImproveOrders", str("workOrderId"))
            order.addProperty("urgeCount", (order.get("urgeCount")?.asInt ?: 0) + 1)
            null
        }
        post("/cpms-workorder/app/tenantOrder/v1/revoke") {
            update("tenantImproveOrders", str("workOrderId"), JsonObject().apply {
                addProperty("status", 99); addProperty("statusDesc", "已作废")
            })
            null
        }
        tripartite("/bff-service/v1/fwshop/shopmanagement/app/v1/tenant_violations/list") {
            val loginName = user?.get("loginName")?.let(Call::text)
            val range = str("penaltyQueryRange")
            val violations = search(where(records("tenantViolations"), "processStatus"), "searchKey", "shopName", "shopNo").filter {
                (range != "my_create" || it.get("createdBy")?.asString == loginName) &&
                    (str("isPenalty").isNullOrEmpty() || it.get("isPenalty")?.asBoolean == (str("isPenalty") == "Y"))
            }
            val page = page(violations)
            JsonObject().apply {
                add("items", JsonArray().apply {
                    page.getAsJsonArray("records").forEach { add(JsonObject().apply { addProperty("cardType", 1); add("cardItem", it) }) }
                })
                val num = page.get("pageNum").asInt
                if (num < page.get("pageCount").asInt) add("nextPageContext", body.deepCopy().apply {
                    getAsJsonObject("params")?.addProperty("pageNum", num + 1)
                })
            }
        }
        // the review detail's pass goes to the tenant orders' accept (TenantService.checkAcceptTenantOrder), with the inspection's id
        for (path in listOf("/cpms-workorder/app/tenant/safe/inspect/checkAccept", "/cpms-workorder/app/tenantOrder/checkAccept")) post(path) {
            val id = str("taskId") ?: str("workOrderId")
            val pass = (str("pass") ?: str("isApproval")) == "true"
            val reason = str("reason")
            if (!pass && reason.isNullOrEmpty()) fail(400, "审核意见不能为空")
            update("tenantInspections", id, JsonObject().apply {
                addProperty("status", if (pass) 3 else 4)
                addProperty("statusDesc", if (pass) "已通过" else "未通过")
                reason?.let { addProperty("approvalOpinions", it) }
            })
            JsonObject()
        }
        tripartite("/bff-service/v1/fwshop/shopmanagement/app/v1/tenant_violations") {
            if (str("shopNo").isNullOrEmpty()) fail(400, "请选择店铺")
            val fields = params.deepCopy().apply { remove("id") }
            PENALTY_REASONS[str("penaltyReasonCode")]?.let { fields.addProperty("penaltyReason", it) }
            str("id")?.let { id -> return@tripartite update("tenantViolations", id, fields, "violationId") }
            val number = System.currentTimeMillis()
            fields.addProperty("violationId", "V$number")
            fields.addProperty("violationNo", "WY$number")
            fields.addProperty("processStatus", "processing")
            user?.let { fields.add("createdBy", it.get("loginName")); fields.add("createdName", it.get("empName")) }
            fields.addProperty("createdTime", (System.currentTimeMillis() / 1000).toString())
            insert("tenantViolations", fields)
        }
        tripartite("/bff-service/v1/fwshop/shopbase/bff/v1/dict/list") {
            JsonArray().apply { records("dictionaries").filter { it.s("dictType") == str("dictType") }.forEach(::add) }
        }
        tripartite("/bff-service/v1/fwshop/shopbase/bff/v1/shop-person/quick-add-person") {
            if (str("name").isNullOrEmpty() || str("tel").isNullOrEmpty()) fail(400, "请填写姓名和手机号")
            insert("shopPersons", JsonObject().apply {
                for (name in listOf("shopNo", "name", "tel", "positionCode", "isStartUse")) params.get(name)?.let { add(name, it) }
                addProperty("inShop", true)
                store.find("dictionaries", str("positionCode"), "dictCode")?.let { add("position", it.get("dictName")) }
                addProperty("isEmergencyContact", if (str("isEmergencyContact") == "Y") 1 else 0)
            })
        }
        tripartite("/bff-service/v1/fwshop/shopbase/bff/v1/shop-person/v2/tenant/users") {
            val persons = records("shopPersons").filter {
                it.s("shopNo") == str("shopNo") && !it.has("resignDate") && it.s("name").contains(str("tenantName").orEmpty())
            }
            page(persons.map { person ->
                JsonObject().apply { addProperty("cardType", 1); add("cardItem", person.deepCopy().apply { add("userId", person.get("id")) }) }
            }, "items")
        }
        post("/cpms-workorder/app/tenant/safe/inspect/classify") {
            val tags = JsonObject().apply {
                addProperty("title", "classify"); addProperty("nodeType", 268431361); addProperty("spanCount", 1)
                add("children", JsonArray().apply {
                    records("tenantInspectionClassifies").forEach { classify ->
                        add(JsonObject().apply {
                            add("title", classify.get("name")); addProperty("nodeType", 101)
                            add("nodeContext", JsonObject().apply { add("classifyId", classify.get("id")) })
                        })
                    }
                })
            }
            JsonObject().apply {
                add("subpages", JsonArray().apply {
                    add(JsonObject().apply { addProperty("title", "店铺"); addProperty("type", 1) })
                    add(JsonObject().apply {
                        addProperty("title", "自查记录"); addProperty("type", 2)
                        add("pageContext", JsonObject().apply {
                            add("classifyMenu", JsonObject().apply {
                                addProperty("title", "自查分类"); addProperty("childType", 1); add("children", JsonArray().apply { add(tags) })
                            })
                        })
                    })
                })
            }
        }
        post("/cpms-workorder/app/tenant/safe/inspect/shop/list") {
            val project = headers.getFirst("X-Project-id").orEmpty()
            val key = str("keyword").orEmpty()
            val shops = records("shops").filter { shop ->
                val info = shop.getAsJsonObject("storeInfo")
                (project.isEmpty() || shop.s("communityId") == project) && (info.s("shopName").contains(key) || info.s("shopNo").contains(key))
            }
            val page = page(shops.map { shop -> JsonObject().apply {
                addProperty("cardType", 1000)
                addProperty("styleType", 2)
                add("cardItem", shop.deepCopy().apply { remove("id"); remove("communityId") })
            } })
            JsonObject().apply {
                add("groups", JsonArray().apply {
                    page.getAsJsonArray("records").forEach { card -> add(JsonObject().apply { addProperty("groupType", 2); add("cards", JsonArray().apply { add(card) }) }) }
                })
                val num = page.get("pageNum").asInt
                if (num < page.get("pageCount").asInt) add("nextPageContext", body.deepCopy().apply { addProperty("pageNum", num + 1) })
            }
        }
        post("/cpms-workorder/app/tenant/safe/inspect/detail") {
            val inspection = detail("tenantInspections", str("id"))
            val inspectors = inspection.getAsJsonArray("inspectors") ?: JsonArray()
            JsonObject().apply {
                add("summaryInfo", JsonObject().apply {
                    for (name in listOf("classifyId", "classifyName", "shopName", "shopNo", "status", "statusDesc")) add(name, inspection.get(name))
                    addProperty("inspectDate", inspection.s("phaseStartTime").take(10))
                    addProperty("inspectorTitle", inspectors.joinToString("、") { it.asJsonObject.s("userName") })
                    add("inspectorInfoList", inspectors)
                })
                add("basicInfo", JsonObject().apply {
                    add("tenantInspectId", inspection.get("id")); add("tenantInspectNo", inspection.get("id"))
                    inspection.get("approvalOpinions")?.let { add("approvalOpinions", it) }
                })
                if (inspection.get("status")?.asInt == 2) add("buttons", JsonArray().apply {
                    for ((name, value) in listOf("审核不通过" to "audit_reject", "审核通过" to "audit_pass")) add(JsonObject().apply {
                        addProperty("buttonName", name); addProperty("buttonVal", value); addProperty("showArea", "OUTSIDE")
                    })
                })
            }
        }
        post("/cpms-workorder/app/tenant/safe/inspect/list") {
            val statuses = body.getAsJsonArray("statusList")?.map { it.asString }
            val inspections = search(where(records("tenantInspections"), "classifyId"), "keyword", "id", "shopName", "shopNo").filter {
                statuses == null || LIST_STATUS[it.get("status")?.asInt] in statuses
            }
            page(inspections.map { inspection ->
                JsonObject().apply {
                    addProperty("cardType", 9)
                    for (name in listOf("shopName", "phaseStartTime")) inspection.get(name)?.let { add(name, it) }
                    add("workOrderId", inspection.get("id"))
                    addProperty("serverTime", System.currentTimeMillis())
                    add("cardItem", JsonObject().apply { for (name in listOf("id", "classifyName", "shopName")) add(name, inspection.get(name)) })
                }
            }).apply {
                val list = remove("records")
                add("data", JsonObject().apply { addProperty("myWaitHandleCount", 0); add("list", list) })
            }
        }
        // after the list, which the {id} form would also match
        tripartite("/bff-service/v1/fwshop/shopmanagement/app/v1/tenant_violations/{id}") {
            detail("tenantViolations", path("id"), "violationId")
        }
    }

    private fun JsonObject.s(name: String): String = get(name)?.asString.orEmpty()

    /** The review list's status codes of an inspection's status. */
    private val LIST_STATUS = mapOf(2 to "7", 3 to "11", 4 to "14")

    /** The penalty reasons' labels by code (OTHER's reason is the text the form sends). */
    private val PENALTY_REASONS = mapOf("OCCUPY_ROAD" to "占道经营", "NOISE" to "噪音扰民", "HYGIENE" to "卫生不达标", "FIRE_SAFETY" to "消防隐患")

    /** A new order (to rectify) or the edited [order]: a problem type is required, and a shop for a new one. */
    private fun Call.saveOrder(order: JsonObject?): JsonObject {
        if (str("classifyId").isNullOrEmpty()) fail(400, "请选择问题类型")
        if (order == null && str("shopNo").isNullOrEmpty()) fail(400, "请选择店铺")
        val fields = JsonObject()
        for (name in ORDER_FIELDS) body.get(name)?.let { fields.add(name, it) }
        store.find("tenantImproveClassifies", str("classifyId"))?.let { fields.add("problemTypeDesc", it.get("name")) }
        if (order != null) return update("tenantImproveOrders", order.s("id"), fields)
        fields.addProperty("status", 17); fields.addProperty("statusDesc", "待整改")
        user?.let { fields.add("creatorId", it.get("id")) }
        fields.addProperty("phaseStartTime", java.time.LocalDateTime.now().toString().replace('T', ' ').take(19))
        return insert("tenantImproveOrders", fields)
    }

    private val ORDER_FIELDS = listOf("shopNo", "shopName", "classifyId", "notifyType", "notifyUserList", "rectifyPeriodType",
        "rectifyEndTime", "redLineIssue", "problemDesc", "attachmentReqList", "abnormalFormItemIds")

    private fun improveCard(order: JsonObject) = JsonObject().apply {
        addProperty("cardType", 6)
        add("workOrderId", order.get("id"))
        for (name in listOf("shopName", "projectName", "phaseStartTime")) order.get(name)?.let { add(name, it) }
        addProperty("serverTime", System.currentTimeMillis())
        add("cardItem", JsonObject().apply {
            add("tenantImproveId", order.get("id"))
            add("title", order.get("shopName"))
            for (name in listOf("status", "statusDesc", "problemTypeDesc", "problemDesc")) order.get(name)?.let { add(name, it) }
        })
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
