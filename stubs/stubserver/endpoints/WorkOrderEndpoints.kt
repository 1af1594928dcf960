/*
 * Stand-in backend (see StubServer): the work order detail and its operations (the detail page and the
 * operation pages). "workOrders" are app.model2.WorkOrderDetail records keyed by "id" (= workOrderId);
 * "workOrderTraces" the progress entries (app.model2.TaskTraceInfo plus the "workOrderId" they belong to, newest
 * last); "workOrderClassifies" the nested classify tree (form2.WorkOrderClassify); "workOrderVisitChoices" one object
 * whose keys are star counts and values the labels offered for them. Every operation is stored in
 * "workOrderOperations" (the request body plus "operation" and "operator") and adds a trace entry to the order; an
 * operation of [statuses] moves the order to its status (a refusal, flag false, to [refusals]), with the buttons "workOrderStatusButtons" give that status
 * (records keyed by the status; none: no buttons), an urge counts up urgeCount, a failed check adds a rework order; an appended trace is deleted by its
 * approveId; added assistants become the order's "assistants"; "workOrderFollows" the users' follows of orders (the
 * order's userFollowing and followId); a new appointment time is the order's expectServiceTime. "suspendOrders" are the
 * orders of the pending order page (app.pendingorder.PendingWorkOrder, with their "classifyId"/"secondClassifyId" and
 * the "shopNo", "linkman" and "linkmanPhone" a keyword may name). "nightSettings" are the projects' night-service
 * windows (app.workorder3.NightSetting, by "projectNo").
 */
package stubserver.endpoints

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import stubserver.Call
import stubserver.StubServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object WorkOrderEndpoints : Endpoints {
    private const val ORDERS = "workOrders"
    private const val TRACES = "workOrderTraces"
    private const val OPERATIONS = "workOrderOperations"

    private val operations = mapOf(
        "respond" to "响应", "suspend" to "挂起", "visit" to "回访", "claim" to "接单", "arriveSpot" to "到达现场",
        "preHandle" to "预处理", "handleTask" to "处理完成", "checkAccept" to "验收", "audit" to "审核",
        "transferOrder" to "转单", "addAssist" to "添加协助人", "urge" to "催单", "assignee/update" to "更换处理人",
        "close" to "作废", "cancel" to "取消", "dispatch" to "分配", "release" to "释放",
        "canalSuspend/claim" to "解除挂起", "canalSuspend/dispatch" to "解除挂起并派单",
    )

    // the status (code, name) an operation leaves the order in; a respond that refuses (flag false) leaves it as it was
    private val statuses = mapOf(
        "claim" to ("4" to "待处理"), "respond" to ("4" to "待处理"), "arriveSpot" to ("5" to "处理中"),
        "suspend" to ("6" to "已挂起"), "canalSuspend/claim" to ("4" to "待处理"), "canalSuspend/dispatch" to ("4" to "待处理"),
        "release" to ("2" to "待领取"), "close" to ("99" to "已作废"), "cancel" to ("99" to "已作废"),
        "handleTask" to ("7" to "待审核"), "audit" to ("8" to "待验收"), "checkAccept" to ("10" to "待回访"),
    )
    // the status a refusal (flag false) leaves the order in instead; a refused respond leaves it as it was
    private val refusals = mapOf("audit" to ("5" to "处理中"))

    override fun register(server: StubServer) = with(server) {
        post("/cpms-workorder/workOrder/app/detail/v3") { detail(ORDERS, str("workOrderId")) }
        post("/cpms-workorder/workOrder/app/traceInfo/v2") { traces(str("workOrderId")) }
        post("/cpms-workorder/workOrder/app/traceInfo") { traces(str("workOrderId")) }
        // the classify tree; a request naming a parentId gets that classify's second level
        post("/cpms-workorder/community_workorder/nesting_list") {
            val parent = str("parentId")
            if (parent.isNullOrEmpty()) records("workOrderClassifies")
            else records("workOrderClassifies").firstOrNull { it.s("classifyId") == parent }?.getAsJsonArray("children") ?: JsonArray()
        }
        post("/cpms-workorder/operation/visitChioce") {
            records("workOrderVisitChoices").firstOrNull()?.deepCopy()?.apply { remove("id") } ?: JsonObject()
        }
        post("/cpms-workorder/operation/closeChioce") {
            JsonArray().apply { listOf("重复报事", "误报", "租户已自行处理").forEach(::add) }
        }
        post("/cpms-workorder/operation/appendTrace") {
            val order = detail(ORDERS, str("workOrderId"))
            addTrace(this, order, "追记", str("reason")).also { it.addProperty("delFlag", true) }
        }
        // following an order (the detail's follow toggle): a "workOrderFollows" record of the user, whose id the order
        // carries as followId while userFollowing; unfollowing removes the follow of that id
        post("/cpms-workorder/workOrder/user-follow/add") {
            val order = detail(ORDERS, str("workOrderId"))
            val follow = insert("workOrderFollows", JsonObject().apply { add("workOrderId", order.get("id")); add("userId", user?.get("id")) })
            update(ORDERS, order.s("id"), JsonObject().apply { addProperty("userFollowing", true); add("followId", follow.get("id")) })
            true
        }
        post("/cpms-workorder/workOrder/user-follow/del") {
            val follow = store.find("workOrderFollows", str("followId")) ?: fail(404, "未关注该工单")
            store.remove("workOrderFollows", str("followId"))
            update(ORDERS, follow.s("workOrderId"), JsonObject().apply { addProperty("userFollowing", false); addProperty("followId", null as String?) })
            true
        }
        // a new appointment time (the detail's 修改预约时间): the order's expectServiceTime
        post("/cpms-workorder/workOrder/appointTime/update") {
            update(ORDERS, str("workOrderId"), JsonObject().apply { addProperty("expectServiceTime", str("expectServiceTime")) })
            true
        }
        // the project's night-service window (the appointment pickers' night slots): its "nightSettings" record
        // (app.workorder3.NightSetting) by projectNo; none for a project without one
        post("/cpms-workorder/night_setting/project/detail") { store.find("nightSettings", str("projectNo"), "projectNo") }
        post("/cpms-workorder/operation/delTrace") {
            if (!store.remove(TRACES, str("approveId"), "approveId")) fail(404, "追记记录不存在")
            true
        }
        // the pending order page: the suspended orders narrowed by status, classify and the keyword in the searched
        // field, a page whose list sits under data.list
        post("/cpms-workorder/workOrder/suspendOrderList") {
            val field = mapOf("WORK_ORDER_NO" to "workOrderNo", "PROBLEM_DESC" to "problemSketch", "SHOP_NO" to "shopNo",
                "SHOP_NAME" to "locationShop", "LINKMAN" to "linkman", "LINKMAN_PHONE" to "linkmanPhone")[str("keywordSearchType")]
            val key = str("keyword")
            fun within(list: String, value: JsonElement?) =
                body.getAsJsonArray(list)?.any { value != null && Call.text(it) == Call.text(value) } ?: true
            val orders = records("suspendOrders").filter { order ->
                within("statusList", order.get("status")) && within("classifyIdList", order.get("classifyId")) &&
                    within("secondClassifyIdList", order.get("secondClassifyId")) &&
                    (field == null || key == null || order.get(field)?.let(Call::text)?.contains(key) == true)
            }
            page(orders).apply { val list = remove("records"); add("data", JsonObject().apply { add("list", list) }) }
        }
        // the report forms' pickers: the project's shops (app.workorder3.ShopInfo from the shop cards' storeInfo) whose
        // number or name holds the keyword, and a shop's staff ("shopPersons") as its contacts (ShopContact)
        post("/cpms-base/shop/list") {
            val key = str("keyword").orEmpty()
            page(records("shops").filter { it.get("communityId")?.let(Call::text) == str("projectNo") }
                .map { it.getAsJsonObject("storeInfo") }.filter { s -> s.s("shopNo").contains(key) || s.s("shopName").contains(key) }
                .map { s -> JsonObject().apply { add("shopNo", s.get("shopNo")); add("shopName", s.get("shopName")); add("shopLocation", s.get("shopFloor")) } })
        }
        post("/cpms-base/shop/linkman/list") {
            records("shopPersons").filter { it.s("shopNo") == str("shopNo") && it.s("name").contains(str("shopLinkmanName").orEmpty()) }
                .map { p -> JsonObject().apply { add("shopNo", p.get("shopNo")); addProperty("shopName", ""); add("shopLinkmanName", p.get("name")); add("shopLinkmanTel", p.get("tel")); add("position", p.get("position")) } }
        }
        // the handler pickers: the project's teams ("teams") and its people (app.model2.CommunityEmp: the project's "users"
        // whose name holds empName, with the number of orders they handle)
        post("/cpms-auth/sys/team/base/list") { where(records("teams"), "projectNo") }
        post("/cpms-auth/user/project/list") {
            search(where(records("users"), "projectNo"), "empName", "empName").map { user ->
                JsonObject().apply {
                    listOf("id", "projectNo", "loginName", "mobile", "empNo", "empName", "orgId", "orgName", "job").forEach { add(it, user.get(it)) }
                    addProperty("unfinishedOrder", records(ORDERS).count { o -> o.getAsJsonArray("handlers")?.any { it.asJsonObject.s("userId") == user.s("id") } == true })
                }
            }
        }
        // the teams a transfer may go to (request.TeamListItem): the teams of the order's project
        post("/cpms-workorder/workOrder/candidate/team") {
            val project = detail(ORDERS, str("workOrderId")).s("projectNo")
            records("teams").filter { it.s("projectNo") == project }
        }
        // the edit page (app.workorder3.EditWorkOrderRequest): what it sends replaces the order's fields, the
        // classifies named from "workOrderClassifies", the location from locationInfo, the contact as the linkman
        post("/cpms-workorder/operation/info/edit") {
            val order = detail(ORDERS, str("workOrderId"))
            val names = records("workOrderClassifies").flatMap { listOf(it) + (it.getAsJsonArray("children")?.map { c -> c.asJsonObject } ?: emptyList()) }
                .associate { it.s("classifyId") to it.s("name") }
            update(ORDERS, order.s("id"), JsonObject().apply {
                listOf("problemDesc", "locationDetail", "classifyId", "secondClassifyId").forEach { f -> body.get(f)?.let { add(f, it) } }
                str("classifyId")?.let { addProperty("classifyName", names[it]) }
                str("secondClassifyId")?.let { addProperty("secondClassifyName", names[it]) }
                body.getAsJsonObject("locationInfo")?.let { l -> add("locationId", l.get("locationId")); add("locationName", l.get("locationName")) }
                if (str("contactMobile") != null) add("linkman", (order.getAsJsonObject("linkman")?.deepCopy() ?: JsonObject()).apply {
                    addProperty("userName", str("contactName")); addProperty("phone", str("contactMobile"))
                })
            })
            true
        }
        // a work order raised from a plan job (WorkbenchApi.createPlan) or from its exception items
        // (createAbnormalFormItem): stored with the task item and exception items it came from, waiting to be claimed
        listOf("plan/create", "plan/abnormalFormItem/create").forEach { path ->
            post("/cpms-workorder/workOrder/app/$path") {
                insert(ORDERS, body.deepCopy().apply {
                    addProperty("creatorId", user?.get("id")?.let(Call::text)); addProperty("status", "2"); addProperty("statusName", "待领取")
                }).get("id").asString
            }
        }
        // a work order's devices given a new status on its detail (WorkOrderApi.batchUpdateEquipment): the status goes
        // to the device ("devices") and to every order's equipmentInfoList entry of it
        post("/cpms-base/equipmentInfo/batchUpdateEquipmentInfo") {
            body.getAsJsonArray("deviceDetails")?.map { it.asJsonObject }?.forEach { d ->
                val status = d.s("equipmentStatus").toInt()
                (records(ORDERS).flatMap { o -> o.getAsJsonArray("equipmentInfoList")?.map { it.asJsonObject }.orEmpty() } +
                    records("devices")).filter { it.s("id") == d.s("equipmentId") }.forEach { it.addProperty("equipmentStatus", status) }
            }
            true
        }
        operations.forEach { (path, name) ->
            post("/cpms-workorder/operation/$path") { operate(this, path, name) }
        }
    }

    private fun JsonObject.s(name: String): String = get(name)?.takeUnless { it.isJsonNull }?.let(Call::text).orEmpty()

    private fun Call.traces(workOrderId: String?): List<JsonObject> =
        records(TRACES).filter { it.get("workOrderId")?.let(Call::text) == workOrderId }

    private fun operate(call: Call, path: String, name: String): JsonObject = with(call) {
        val id = str("workOrderId") ?: str("orderId") ?: body.getAsJsonArray("workOrderIds")?.firstOrNull()?.let(Call::text)
        val order = detail(ORDERS, id)
        insert(OPERATIONS, body.deepCopy().apply {
            addProperty("operation", path)
            addProperty("operator", user?.get("id")?.let(Call::text))
        })
        val next = if (str("flag") == "false") refusals[path] else statuses[path]
        if (next != null) update(ORDERS, id, JsonObject().apply {
            addProperty("status", next.first)
            addProperty("statusName", next.second)
            add("buttons", records("workOrderStatusButtons").firstOrNull { it.get("id")?.let(Call::text) == next.first }
                ?.get("buttons")?.deepCopy() ?: JsonArray())
        })
        // a pre-process rewrites the order's classifies (the second level comes as the fault type), description and place
        if (path == "preHandle") update(ORDERS, id, JsonObject().apply {
            listOf("classifyId" to "classifyId", "problemDesc" to "problemDesc", "locationId" to "locationId", "locationName" to "locationDetail")
                .forEach { (from, to) -> body.get(from)?.let { add(to, it) } }
            addProperty("classifyName", records("workOrderClassifies").firstOrNull { it.s("classifyId") == str("classifyId") }?.s("name"))
            add("secondClassifyId", body.get("faultType")); add("secondClassifyName", body.get("faultName"))
        })
        if (path == "urge") update(ORDERS, id, JsonObject().apply { addProperty("urgeCount", (order.get("urgeCount")?.asInt ?: 0) + 1) })
        // the assistants added become the order's (the "users" of those ids)
        if (path == "addAssist") update(ORDERS, id, JsonObject().apply {
            val ids = body.getAsJsonArray("assistList")?.map(Call::text).orEmpty()
            add("assistants", JsonArray().apply { records("users").filter { it.s("id") in ids }.forEach { u ->
                add(JsonObject().apply { add("userId", u.get("id")); add("userName", u.get("empName")); add("phone", u.get("mobile")) })
            } })
        })
        addTrace(this, order, name, str("remark") ?: str("approveComment") ?: str("reason") ?: str("supplementExplain"))
        // a failed check reopens the work as a new rework order (to handle), which the answer names
        val answer = if (path != "checkAccept" || str("flag") != "false") order else insert(ORDERS, order.deepCopy().apply {
            remove("id"); addProperty("status", "4"); addProperty("statusName", "待处理"); add("buttons", JsonArray())
            addProperty("workOrderNo", "${order.s("workOrderNo")}-1")
        }).also { it.add("workOrderId", it.get("id")) }
        JsonObject().apply {
            addProperty("workOrderId", answer.s("id"))
            add("workOrderNo", answer.get("workOrderNo"))
        }
    }

    fun addTrace(call: Call, order: JsonObject, title: String, text: String?): JsonObject = with(call) {
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
        insert(TRACES, JsonObject().apply {
            addProperty("approveId", "trace-${records(TRACES).size + 1}-${System.nanoTime()}")
            add("workOrderId", order.get("id"))
            addProperty("title", title)
            addProperty("startDate", now)
            addProperty("endDate", now)
            add("contentList", JsonArray().apply {
                if (!text.isNullOrEmpty()) add(JsonObject().apply { addProperty("content", text) })
            })
            addProperty("nodeType", 0)
            addProperty("isFirstItem", false)
            addProperty("isLastItem", false)
        })
    }
}
