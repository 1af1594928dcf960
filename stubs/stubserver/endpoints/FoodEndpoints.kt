/*
 * Stand-in backend (see StubServer): the food-safety check edit, SelraVoApi's /cpms-workorder/app/foodSafeInspect.
 * - v1/submit/first: the first step's data for the body's shopNo (seed "foodShops": shop label, icon, last inspection,
 *   health certificate counts and employees), with the saved values of the body's taskId when "foodChecks" holds it.
 * - v1/draft/{step}: saves a step of the check into "foodChecks" (a new record, id = taskId, when the body has no
 *   known taskId; refused without shopNo), stamps updateTimeText and answers the FoodEditResult. A new record keeps
 *   its createTime (epoch seconds).
 * - v1/submit/three: the check's task item, its abnormal count and the saved signatures.
 * - v1/submit: the whole check; refused without tenantPartner, inspectTime or selectedChecker; marks it submitted.
 * - v1/remove/{taskId}: deletes the check; an unknown id is refused.
 * - v1/checker/list: the people the 现场检查人 picker offers, the seed's users as FormContact cards (cardType 903).
 * - list: the checks of "foodChecks" as the food check list's rows (status 18 draft, 17 with abnormal items open,
 *   11 done), narrowed to the body's statusList when it names any and to its keyword (shop name/number, check number),
 *   one page as pageNum/pageSize ask; each row with its subtitle (the shop's name·number) and createTime.
 * - detail: a check by the body's id: summary (status, shop, inspectors), result page url, basic info, and the close /
 *   work-order buttons while abnormal items are open.
 * - /cpms-workorder/task/abnormalItem/listV2: the open items of the check's "abnormalItems" (by the body's taskItemId).
 * - v1/close/taskItemAbnormal: closes the body's exceptionIdList (a reason and at least one id are required); the
 *   check's abnormalTotal becomes the count left open.
 */
package stubserver.endpoints

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubserver.StubServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FoodEndpoints : Endpoints {
    private const val BASE = "/cpms-workorder/app/foodSafeInspect"

    override fun register(server: StubServer) = with(server) {
        post("$BASE/v1/submit/first") {
            val shop = store.find("foodShops", str("shopNo"), "shopNo") ?: fail(404, "店铺不存在")
            val check = store.find("foodChecks", str("taskId"))
            shop.deepCopy().apply {
                remove("id")
                check?.entrySet()?.forEach { (key, value) -> if (key != "id") add(key, value) }
            }
        }
        post("$BASE/v1/draft/{step}") {
            if (str("shopNo").isNullOrEmpty()) fail(400, "缺少店铺编号")
            val changes = body.deepCopy().apply { addProperty("updateTimeText", now()) }
            val check = store.update("foodChecks", str("taskId"), changes)
                ?: store.insert("foodChecks", changes.apply {
                    remove("taskId")
                    addProperty("status", "DRAFT")
                    addProperty("createTime", System.currentTimeMillis() / 1000)
                }).apply {
                    addProperty("taskId", get("id").asString)
                    addProperty("taskItemId", "I" + get("id").asString)
                }
            result(check)
        }
        post("$BASE/v1/submit/three") {
            val check = store.find("foodChecks", str("taskId")) ?: fail(404, "检查单不存在")
            JsonObject().apply {
                add("taskItemId", check.get("taskItemId"))
                addProperty("abnormalTotal", check.get("abnormalTotal")?.asInt ?: 0)
                add("tenantPartnerSignature", check.get("tenantPartnerSignature"))
                add("selectedCheckerSignature", check.get("selectedCheckerSignature"))
            }
        }
        post("$BASE/v1/submit") {
            listOf("tenantPartner" to "租户配合人", "inspectTime" to "检查日期", "selectedChecker" to "现场检查人").forEach { (key, label) ->
                if (str(key).isNullOrEmpty() || str(key) == "[]") fail(400, "请填写$label")
            }
            val check = store.update("foodChecks", str("taskId"), body.deepCopy().apply {
                addProperty("status", "SUBMITTED")
                addProperty("updateTimeText", now())
            }) ?: fail(404, "检查单不存在")
            result(check)
        }
        post("$BASE/v1/remove/{taskId}") {
            if (!store.remove("foodChecks", path("taskId"))) fail(404, "检查单不存在")
            path("taskId")
        }
        post("$BASE/v1/checker/list") {
            JsonObject().apply {
                add("items", JsonArray().apply {
                    records("users").forEach { add(JsonObject().apply { addProperty("cardType", 903); add("cardItem", SaleEndpoints.contact(it)) }) }
                })
            }
        }
        post("$BASE/list") {
            val statuses = body.getAsJsonArray("statusList")?.map { it.asInt }.orEmpty()
            val rows = search(records("foodChecks"), "keyword", "shopName", "shopNo", "operateInspectNo").map { check ->
                val status = status(check)
                JsonObject().apply {
                    add("inspectId", check.get("id"))
                    for (name in listOf("shopNo", "shopName", "operateInspectNo", "createTime")) check.get(name)?.let { add(name, it) }
                    addProperty("subtitle", "${check.get("shopName")?.asString.orEmpty()}·${check.get("shopNo")?.asString.orEmpty()}")
                    addProperty("status", status)
                    addProperty("statusDesc", STATUS[status])
                    addProperty("errorNumDesc", "${check.get("abnormalTotal")?.asInt ?: 0}项")
                    addProperty("canEdit", true)
                }
            }.filter { statuses.isEmpty() || it.get("status").asInt in statuses }
            val page = page(rows)
            JsonObject().apply {
                add("items", JsonArray().apply {
                    page.getAsJsonArray("records").forEach { add(JsonObject().apply { addProperty("cardType", 1); add("cardItem", it) }) }
                })
                val num = page.get("pageNum").asInt
                if (num < page.get("pageCount").asInt) add("nextPageContext", body.deepCopy().apply { addProperty("pageNum", num + 1) })
            }
        }
        post("$BASE/detail") {
            val check = detail("foodChecks", str("id"))
            val inspectors = JsonArray().apply {
                check.getAsJsonArray("selectedChecker")?.forEach { user ->
                    add(JsonObject().apply {
                        add("inspectorId", user.asJsonObject.get("userId"))
                        add("inspectorName", user.asJsonObject.get("userName"))
                    })
                }
            }
            JsonObject().apply {
                add("summaryInfo", JsonObject().apply {
                    for (name in listOf("taskItemId", "shopName", "shopNo")) add(name, check.get(name))
                    addProperty("status", status(check))
                    addProperty("statusDesc", STATUS[status(check)])
                    add("inspectDate", check.get("inspectTimeText") ?: check.get("updateTimeText"))
                    add("inspectorInfoList", inspectors)
                })
                add("checkResult", JsonObject().apply { addProperty("resultUrl", "${server.baseUrl}h5/food-safety/result?id=${check.get("id").asString}") })
                add("basicInfo", JsonObject().apply {
                    add("operateInspectId", check.get("id"))
                    add("operateInspectNo", check.get("operateInspectNo"))
                    add("createDate", check.get("updateTimeText"))
                    add("inspectorInfoList", inspectors)
                })
                if (status(check) == 17) add("buttons", JsonArray().apply {
                    listOf("关闭异常" to "FOOD_CHECK_CLOSE_EXCEPTION", "创建工单" to "FOOD_CHECK_CREATE_PUBLIC_WORK_ORDER").forEach { (name, value) ->
                        add(JsonObject().apply { addProperty("buttonName", name); addProperty("buttonVal", value); addProperty("showArea", "OUTSIDE") })
                    }
                })
            }
        }
        post("/cpms-workorder/task/abnormalItem/listV2") {
            val check = detail("foodChecks", str("taskItemId"), "taskItemId")
            val open = check.getAsJsonArray("abnormalItems")?.map { it.asJsonObject }.orEmpty().filter { it.get("closed")?.asBoolean != true }
            JsonObject().apply {
                add("items", JsonArray().apply { open.forEach { add(JsonObject().apply { addProperty("cardType", 1); add("cardItem", it) }) } })
                add("extraInfo", JsonObject().apply { add("taskId", check.get("id")) })
            }
        }
        post("$BASE/v1/close/taskItemAbnormal") {
            if (str("approveComment").isNullOrEmpty()) fail(400, "请输入关闭原因")
            val ids = body.getAsJsonArray("exceptionIdList")?.map { it.asString }.orEmpty()
            if (ids.isEmpty()) fail(400, "请至少选中一项异常项")
            val check = detail("foodChecks", str("taskItemId"), "taskItemId")
            val items = check.getAsJsonArray("abnormalItems") ?: JsonArray()
            items.forEach { if (it.asJsonObject.get("abnormalItemId").asString in ids) it.asJsonObject.addProperty("closed", true) }
            result(update("foodChecks", check.get("id").asString, JsonObject().apply {
                add("abnormalItems", items)
                addProperty("abnormalTotal", items.count { it.asJsonObject.get("closed")?.asBoolean != true })
            }))
        }
    }

    private val STATUS = mapOf(18 to "草稿", 17 to "待整改", 11 to "已完成")

    private fun status(check: JsonObject) = when {
        check.get("status")?.asString == "DRAFT" -> 18
        (check.get("abnormalTotal")?.asInt ?: 0) > 0 -> 17
        else -> 11
    }

    private fun result(check: JsonObject) = JsonObject().apply {
        add("taskId", check.get("taskId"))
        add("updateTimeText", check.get("updateTimeText"))
        add("taskItemId", check.get("taskItemId"))
        addProperty("hasAbnormal", (check.get("abnormalTotal")?.asInt ?: 0) > 0)
    }

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date())
}
