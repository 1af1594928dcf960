/*
 * Stand-in backend (see StubServer): the endpoints of the task and todo pages. "todos" are the backlog cards of the
 * todo tab (com.belberio.cpms.task.todo.model.TodoCardModel: cardType, cardItem, workOrderId, ...), each with the
 * ids of its handlers ("handlerIds"), whether it is done ("handled") and its tag codes ("labels"). The todo list
 * (backlog/list) pages the signed-in user's open todos (listQueryType MY_WAIT_HANDLE_LIST_V2) or done ones
 * (MY_HANDLED_LIST_V2), or the open ones urged or overtime ("cardKinds" URGE_CARD, OVERTIME_CARD; MY_URGE_OVERTIME_LIST,
 * narrowed to the workOrderCardTypeList; while some are urged the waiting list opens with a tip card), narrowed to a
 * tag when the request names its labelCode; the tags (label/list/v2) are a node
 * tree whose children are the "todoLabels", in the order the user saved last (label/adjust/v2). "planJobs" are plan jobs (app.model2.ObnoRexDetail: status, handlers, their
 * unfinished and finished task items; the plan job list shows each as a card; a result audit passes or fails them);
 * "planFormEdits" the task item forms users hold to fill (taskItemId, userId, userName, commitHash).
 */
package stubserver.endpoints

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubserver.Call
import stubserver.StubServer

object TaskEndpoints : Endpoints {
    private const val WAIT = "MY_WAIT_HANDLE_LIST_V2"
    private const val HANDLED = "MY_HANDLED_LIST_V2"
    private const val URGE_OVERTIME = "MY_URGE_OVERTIME_LIST"
    private const val URGE = "URGE_CARD"
    private const val OVERTIME = "OVERTIME_CARD"

    override fun register(server: StubServer) = with(server) {
        post("/cpms-backend-for-frontend/backlog/list") {
            // the urged / overtime list: the open todos of the kinds in workOrderCardTypeList (both when it names none)
            val kinds = body.getAsJsonArray("workOrderCardTypeList")?.map { it.asString } ?: listOf(URGE, OVERTIME)
            val todos = when (str("listQueryType")) {
                WAIT, null, "" -> openTodos(this)
                HANDLED -> userTodos(this).filter { it.get("handled")?.asBoolean == true }
                URGE_OVERTIME -> openTodos(this).filter { todo -> todo.getAsJsonArray("cardKinds")?.any { it.asString in kinds } == true }
                else -> fail(400, "未知的待办类型: ${str("listQueryType")}")
            }
            val label = str("labelCode")
            val cards = todos.filter { label.isNullOrEmpty() || it.getAsJsonArray("labels")?.any { l -> l.asString == label } == true }
                .map { todo ->
                    todo.deepCopy().apply {
                        listOf("id", "handlerIds", "handled", "labels", "cardKinds").forEach { remove(it) }
                        addProperty("serverTime", System.currentTimeMillis())
                    }
                }.toMutableList()
            // the waiting list opens with a tip (cardType 99, style 1: opens the urged list) while some are urged
            val urged = openTodos(this).count { todo -> todo.getAsJsonArray("cardKinds")?.any { it.asString == URGE } == true }
            if (str("listQueryType").orEmpty() in listOf(WAIT, "") && label.isNullOrEmpty() && urged > 0) cards.add(0, JsonObject().apply {
                addProperty("cardType", 99)
                add("cardItem", JsonObject().apply { addProperty("tipText", "您有${urged}条待办被催办"); addProperty("style", 1) })
            })
            page(cards).apply {
                val list = remove("records")
                add("data", JsonObject().apply {
                    addProperty("myWaitHandleCount", openTodos(this@post).size)
                    add("list", list)
                })
            }
        }

        // the plan job list and its search (card page, cardType 1 = a plan job card): the "planJobs" whose name holds the
        // keyword and whose status is in statusList, a page of pageSize from pageNum on, with the next page's context
        post("/cpms-workorder/planTask/app/taskList") {
            val key = str("keyword").orEmpty()
            val statuses = body.getAsJsonArray("statusList")?.map { it.asString }
            val jobs = records("planJobs").filter { job ->
                job.s("taskName").contains(key) && (statuses == null || job.s("taskStatus") in statuses)
            }
            val num = int("pageNum", 1)
            val size = int("pageSize", 10)
            JsonObject().apply {
                add("items", JsonArray().apply {
                    jobs.drop((num - 1) * size).take(size).forEach { job -> add(planJobCard(job)) }
                })
                if (num * size < jobs.size) add("nextPageContext", JsonObject().apply {
                    addProperty("pageNum", num + 1)
                    addProperty("pageSize", size)
                })
            }
        }

        // a plan job's detail (the plan job page and its task lists): a "planJobs" record by the requested planId
        post("/cpms-workorder/plan/app/taskDetail") { detail("planJobs", str("planId")) }

        // a plan job's result audit (the refusal page, the plan job detail): the job passes or fails, with the reason
        post("/cpms-workorder/plan/app/finishAudit") {
            val flag = body.get("flag")?.asBoolean ?: fail(400, "缺少审核结果")
            update("planJobs", str("taskId"), JsonObject().apply {
                addProperty("approveStatus", if (flag) "pass" else "fail")
                addProperty("approveComment", str("reason"))
            })
        }

        // a plan job's delay request (the delay page): the job ("planJobs" by taskId) waits for the delay's audit
        post("/cpms-workorder/plan/app/delayRequest") {
            update("planJobs", str("taskId"), JsonObject().apply {
                addProperty("taskStatusStr", "延期审核中")
                addProperty("delayTime", str("delayTime"))
                addProperty("delayReason", str("approveComment"))
            })
            "ok"
        }

        // a plan job's exemption request (申请免检, the no-responsibility page): the job ("planJobs" by taskId) waits for
        // the request's audit (its approval card, which noResponsibilityAudit decides) with the reason and pictures sent
        post("/cpms-workorder/plan/app/noResponsibilityRequest") {
            update("planJobs", str("taskId"), JsonObject().apply {
                add("approveInfo", JsonObject().apply {
                    addProperty("processType", "LOSS_APPLY")
                    addProperty("approveProgressCode", "AUDIT")
                    add("approveStepInfo", JsonObject().apply { addProperty("totalApproveStep", 1); addProperty("currentApproveStep", 1) })
                    add("userApplyInfo", JsonObject().apply { addProperty("applyReason", str("approveComment")); add("problemPics", body.get("ossFileNames")) })
                })
            })
            "ok"
        }

        // a task item's form opened to fill (去填写, the item's id): a plan job's or a device's task item is held for the
        // user in "planFormEdits" (by taskItemId) under a new commitHash, which the form is opened with; while another
        // user holds it the request is refused with that user's name
        post("/cpms-workorder/plan/app/requestEdit") {
            val me = user ?: fail(401, "未登录")
            val itemId = str("id")
            (records("planJobs").flatMap { job -> listOf("unfinishedTasks", "finishedTasks").flatMap { job.getAsJsonArray(it)?.map { t -> t.asJsonObject }.orEmpty() } } +
                records("deviceTasks")).firstOrNull { it.s("taskItemId") == itemId } ?: fail(404, "任务项不存在")
            store.find("planFormEdits", itemId, "taskItemId")?.takeIf { it.s("userId") != me.s("id") }
                ?.let { fail(400, "该任务表单正被${it.s("userName")}编辑，请等待对方完成编辑后再次尝试") }
            store.remove("planFormEdits", itemId, "taskItemId")
            insert("planFormEdits", JsonObject().apply {
                addProperty("taskItemId", itemId); add("userId", me.get("id")); add("userName", me.get("empName"))
                addProperty("commitHash", java.util.UUID.randomUUID().toString().replace("-", ""))
            }).let { JsonObject().apply { add("commitHash", it.get("commitHash")) } }
        }

        // claiming a plan job (its 领取 button): the user becomes its handler and the job is picked up
        post("/cpms-workorder/plan/app/claim") {
            val me = user ?: fail(401, "未登录")
            update("planJobs", str("taskId"), JsonObject().apply {
                addProperty("taskStatus", "2")
                addProperty("taskStatusStr", "已领取")
                add("handlers", JsonArray().apply { add(JsonObject().apply { add("userId", me.get("id")); add("userName", me.get("empName")) }) })
                add("buttons", JsonArray())
            })
            "ok"
        }

        // the people a plan job may go to (its transfer and add-handler pickers, by taskId): the "users" as
        // app.model2.WorkGroupEmployee; a transfer makes the chosen user (userId) the job's only handler and leaves the job
        // without the former handler's buttons, an added handler (userIdList) joins the job's handlers
        post("/cpms-auth/sys/team/planUser") {
            detail("planJobs", str("taskId"))
            records("users").map { u ->
                JsonObject().apply {
                    add("userId", u.get("id")); add("empName", u.get("empName")); add("positionName", u.get("job"))
                    addProperty("unfinishedOrder", 0); addProperty("workStatus", u.get("workStatus")?.asInt ?: 0)
                }
            }
        }
        fun handler(call: Call, id: String) = JsonObject().apply {
            val u = call.detail("users", id)
            add("userId", u.get("id")); add("userName", u.get("empName")); add("phone", u.get("mobile"))
        }
        post("/cpms-workorder/plan/app/transferOrder") {
            val to = handler(this, str("userId") ?: fail(400, "请选择转单人"))
            update("planJobs", str("taskId"), JsonObject().apply {
                add("handlers", JsonArray().apply { add(to) })
                add("buttons", JsonArray())
            })
            "ok"
        }
        post("/cpms-workorder/plan/app/addHander") {
            val ids = body.getAsJsonArray("userIdList")?.map(Call::text).orEmpty().ifEmpty { fail(400, "请选择处理人") }
            val handlers = detail("planJobs", str("taskId")).getAsJsonArray("handlers")?.deepCopy() ?: JsonArray()
            ids.filter { id -> handlers.none { it.asJsonObject.s("userId") == id } }.forEach { handlers.add(handler(this, it)) }
            update("planJobs", str("taskId"), JsonObject().apply { add("handlers", handlers) })
            "ok"
        }

        // a delay's or an exemption's audit (the job's approval card): the request passes (RECEIVED) or is refused
        // (REFUSE) and loses its buttons; a passed delay moves the job's end time, a passed exemption finishes the job
        for (kind in listOf("delayAudit", "noResponsibilityAudit")) post("/cpms-workorder/plan/app/$kind") {
            val flag = body.get("flag")?.asBoolean ?: fail(400, "缺少审核结果")
            val job = detail("planJobs", str("taskId"))
            val approval = job.getAsJsonObject("approveInfo") ?: fail(400, "无待审核的申请")
            approval.addProperty("approveProgressCode", if (flag) "RECEIVED" else "REFUSE")
            approval.remove("buttons")
            if (flag && kind == "delayAudit") job.add("endTime", approval.getAsJsonObject("userApplyInfo")?.get("delayTime"))
            if (flag && kind == "noResponsibilityAudit") { job.addProperty("taskStatus", "11"); job.addProperty("taskStatusStr", "已完成") }
            "ok"
        }

        // a plan task item's exceptions (the exception lists): the "planAbnormalItems" (form2.PlanExceptionModel) of the
        // requested taskItemId or applicationId, as cards of type 400; a close request names some of them and is stored
        // in "planExceptionCloses"
        post("/cpms-workorder/task/abnormalItem/list") {
            val items = records("planAbnormalItems").filter { a -> listOf("taskItemId", "applicationId").any { str(it) != null && a.s(it) == str(it) } }
            JsonObject().apply {
                add("items", JsonArray().apply { items.forEach { a -> add(JsonObject().apply { addProperty("cardType", 400); add("cardItem", a) }) } })
            }
        }
        post("/cpms-workorder/plan/app/closeExceptionRequest") {
            if ((body.getAsJsonArray("exceptionIdList")?.size() ?: 0) == 0) fail(400, "请选择异常项")
            insert("planExceptionCloses", body.deepCopy())
            JsonObject()
        }

        // an exception close request's audit (the plan job detail's approval card, by abnormalApplicationId): the card
        // of the job's closeExpInfoList is passed (RECEIVED) or refused (REFUSE) and loses its buttons
        post("/cpms-workorder/plan/app/CloseExceptionAudit") {
            val flag = body.get("flag")?.asBoolean ?: fail(400, "缺少审核结果")
            val card = records("planJobs").flatMap { it.getAsJsonArray("closeExpInfoList")?.map { c -> c.asJsonObject }.orEmpty() }
                .firstOrNull { it.s("abnormalApplicationId") == str("abnormalApplicationId") } ?: fail(400, "申请不存在")
            card.addProperty("approveProgressCode", if (flag) "RECEIVED" else "REFUSE")
            card.remove("buttons")
            "ok"
        }

        // the work order list (list page, todo tab): problem cards made from "workOrders" (see WorkOrderEndpoints)
        // for the list type (the user's handled or charged orders, submitted, followed, or all), narrowed to the
        // request's statuses, classifies, areas and keyword
        post("/cpms-workorder/workOrder/app/orderList") {
            val userId = user?.get("id")?.let(Call::text)
            val handles = { o: JsonObject -> o.getAsJsonArray("handlers")?.any { Call.text(it.asJsonObject.get("userId")) == userId } == true }
            val key = str("keyword")
            val types = body.getAsJsonArray("workOrderCardTypeList")?.map(Call::text)
            val orders = records("workOrders").filter { types == null || types.any { it.endsWith("WORK_ORDER") } }.filter { o ->
                when (str("listQueryType")) {
                    "MY_HANDLED_LIST", "MY_CHARGED_ORDER_LIST", "MY_WAIT_HANDLE_LIST" -> handles(o)
                    "MY_SUBMITTED_LIST" -> o.getAsJsonObject("submitter")?.get("userId")?.let(Call::text) == userId
                    "MY_FOLLOW_ORDER_LIST" -> o.get("userFollowing")?.asBoolean == true
                    else -> true
                }
            }.filter { o ->
                listOf("status" to "statusList", "classifyId" to "classifyIdList", "secondClassifyId" to "secondClassifyIdList", "areaType" to "areaTypeList").all { (field, list) ->
                    val wanted = body.getAsJsonArray(list)?.map(Call::text).orEmpty()
                    wanted.isEmpty() || o.get(field)?.let(Call::text) in wanted
                } && (key.isNullOrEmpty() || listOf("workOrderNo", "detailTitle", "problemDesc").any { o.get(it)?.let(Call::text)?.contains(key) == true })
            }
            val cards = orders.map { o ->
                JsonObject().apply {
                    add("workOrderId", o.get("id"))
                    addProperty("cardType", 1)
                    add("title", o.get("detailTitle"))
                    add("statusDesc", o.get("statusName"))
                    add("problemSketch", o.get("problemDesc"))
                    add("shopName", o.get("locationDetail"))
                    listOf("workOrderNo", "classifyName", "status", "submitTime", "expectServiceTime", "sourceName", "areaType")
                        .forEach { field -> o.get(field)?.let { add(field, it) } }
                }
            }
            page(cards + licenceCards(this, types)).apply {
                val list = remove("records")
                add("data", JsonObject().apply {
                    addProperty("myWaitHandleCount", records("workOrders").count(handles))
                    add("list", list)
                })
            }
        }

        // a plan rule's task issued by hand (the plan rule assign page): the request is stored in "planTaskIssues" and
        // the answer is the new task's id
        post("/cpms-workorder/task/manualIssue") {
            if (str("planId").isNullOrEmpty()) fail(400, "缺少计划")
            Call.text(insert("planTaskIssues", body.deepCopy()).get("id"))
        }

        // the plan rules (rule list, detail): "planRules" are app.model2.LorroRiaRecord / LorroRiaDetailResp records keyed
        // by planId; the list is a card page (cardType 2 = a rule) narrowed to statusList and a planName (the search); a rule's task records are the
        // tasks issued from it by hand ("planTaskIssues", newest first)
        post("/cpms-workorder/plan/app/lorroRiaPage") {
            val statuses = body.getAsJsonArray("statusList")?.map(Call::text)
            JsonObject().apply {
                add("items", JsonArray().apply {
                    records("planRules").filter { (statuses == null || it.s("status") in statuses) && it.s("planName").contains(str("planName").orEmpty()) }.forEach { rule ->
                        add(JsonObject().apply { addProperty("cardType", 2); add("cardItem", rule) })
                    }
                })
            }
        }
        get("/cpms-workorder/plan/app/lorroRiaDetail") { detail("planRules", str("planId"), "planId") }
        post("/cpms-workorder/plan/app/taskOfPlan") {
            page(records("planTaskIssues").filter { it.s("planId") == str("planId") }.reversed().map { issue ->
                JsonObject().apply {
                    add("taskId", issue.get("id"))
                    addProperty("taskNo", "PT-" + issue.s("id"))
                    addProperty("status", 0)
                    addProperty("statusDesc", "未开始")
                    addProperty("taskStartTime", issue.s("startTime"))
                }
            })
        }

        // the licence applications (the licence handling page): "licenseApplications" are app.model2.LiscenseDetail
        // records keyed by "id" (= workOrderId = licenseApplicationId); an approval makes one audit-complete (13), a
        // rejection refused (14), both with the reason; finishing closes it (canHandle false), a transfer hands it to
        // the chosen employee; each adds its record to the licence's 审批记录 (the work order traces of its id);
        // "constructionWorkers" are app.model2.WorkerInfo records keyed by constructionWorkerId
        post("/cpms-workorder/license/application/detail") { detail("licenseApplications", str("id")) }
        post("/cpms-workorder/license/construction/detail") { detail("constructionWorkers", str("id"), "constructionWorkerId") }
        for ((path, status) in listOf("approve" to 13, "reject" to 14)) {
            post("/cpms-workorder/license/application/$path") {
                val licence = update("licenseApplications", str("licenseApplicationId"), JsonObject().apply {
                    addProperty("status", status)
                    addProperty("reason", str("reason"))
                })
                licenceTrace(this, licence, if (status == 13) "审核通过" else "驳回", str("reason"))
                "ok"
            }
        }
        post("/cpms-workorder/license/application/finish") {
            val licence = update("licenseApplications", str("id"), JsonObject().apply { addProperty("canHandle", false) })
            licenceTrace(this, licence, "完成", null)
            "ok"
        }
        // the employees a licence can be handed to (the transfer's contact list): the users whose name holds empName
        post("/cpms-workorder/license/application/candidate") {
            records("users").filter { it.s("empName").contains(str("empName").orEmpty()) }.map { u ->
                JsonObject().apply {
                    add("userId", u.get("id"))
                    add("empName", u.get("empName"))
                    add("positionName", u.get("positionName"))
                    addProperty("unfinishedOrder", 0)
                    addProperty("workStatus", u.get("workStatus")?.asInt ?: 0)
                }
            }
        }
        post("/cpms-workorder/license/application/transfer") {
            val licence = update("licenseApplications", str("licenseApplicationId"), JsonObject().apply {
                addProperty("handlerId", str("empId"))
                addProperty("handlerName", str("empName"))
                addProperty("canHandle", false)
            })
            licenceTrace(this, licence, "转单", "转交给${str("empName")}")
            "ok"
        }

        // the list pages' custom filters (rules) of a page ("customFilters": id, ruleName, pageEnum)
        get("/cpms-workorder/filter/rule/list") { where(records("customFilters"), "pageEnum") }

        // the work order classify tree the list's type filter offers (the same tree as nesting_list)
        post("/cpms-workorder/community_workorder/fault/list") { records("workOrderClassifies") }

        get("/cpms-workorder/label/list/v2") {
            // in the order the user saved last (label/adjust/v2: the tags' titles, "todoLabelOrders" by user id)
            val order = store.find("todoLabelOrders", user!!.get("id").asString, "userId")?.getAsJsonArray("titles")?.map { it.asString }
            val labels = records("todoLabels").sortedBy { order?.indexOf(it.s("title")) ?: 0 }
            JsonObject().apply {
                addProperty("title", "全部")
                addProperty("nodeType", 1)
                add("children", JsonArray().apply { labels.forEach(::add) })
            }
        }
        post("/cpms-workorder/label/adjust/v2") {
            // todo.SortedTag: labelKey (the tag's title), labelVal, sortOrder
            val tags = body.getAsJsonArray("labelListV2")?.map { it.asJsonObject }?.takeIf { it.isNotEmpty() } ?: fail(400, "标签不能为空")
            val userId = user!!.get("id").asString
            store.remove("todoLabelOrders", userId, "userId")
            insert("todoLabelOrders", JsonObject().apply {
                addProperty("userId", userId)
                add("titles", JsonArray().apply { tags.sortedBy { it.get("sortOrder").asInt }.forEach { add(it.get("labelKey")) } })
            })
            true
        }
    }

    private fun JsonObject.s(name: String): String = get(name)?.takeUnless { it.isJsonNull }?.let(Call::text).orEmpty()

    /** A licence's 审批记录 entry (app.model2.TaskTraceInfo as the licence's trace tab reads it): who did it and the comment. */
    private fun licenceTrace(call: Call, licence: JsonObject, title: String, comment: String?) =
        WorkOrderEndpoints.addTrace(call, licence, title, comment).apply {
            addProperty("approveComment", comment)
            add("contents", JsonArray().apply { add("处理人：${call.user?.s("empName").orEmpty()}") })
        }

    /** A plan job as the list's card shows it (app.model2.ObnoRexContent). */
    private fun planJobCard(job: JsonObject) = JsonObject().apply {
        addProperty("cardType", 1)
        add("cardItem", JsonObject().apply {
            addProperty("taskId", job.s("taskId"))
            addProperty("workOrderId", job.s("workOrderId"))
            addProperty("status", job.s("taskStatus").toIntOrNull() ?: 0)
            addProperty("statusDesc", job.s("taskStatusStr"))
            addProperty("planDesc", job.s("taskName"))
            addProperty("routeNum", job.get("totalTaskCount")?.asInt ?: 0)
            addProperty("finishRouteNum", job.getAsJsonArray("finishedTasks")?.size() ?: 0)
            addProperty("errorNum", 0)
            addProperty("taskTime", job.s("startTime"))
        })
    }

    /** The licence applications as the licence list's cards (cardType 2, a decoration's with its decorationInfo's validity dates) when the request asks for them, by status and keyword (shop or kind). */
    private fun licenceCards(call: Call, types: List<String>?): List<JsonObject> {
        if (types?.contains("LICENSE_APPLICATION") != true) return emptyList()
        val statuses = call.body.getAsJsonArray("statusList")?.map(Call::text).orEmpty()
        val key = call.str("keyword").orEmpty()
        return call.records("licenseApplications").filter { statuses.isEmpty() || it.s("status") in statuses }
            .filter { l -> listOf(l.getAsJsonObject("shopInfo")?.get("shopName"), l.get("classifyName")).any { it?.let(Call::text)?.contains(key) == true } }.map { l ->
            JsonObject().apply {
                add("workOrderId", l.get("id"))
                addProperty("cardType", 2)
                add("title", l.get("classifyName"))
                add("status", l.get("status"))
                addProperty("statusDesc", mapOf("7" to "待审核", "13" to "审核通过", "14" to "已驳回")[l.s("status")])
                add("shopName", l.getAsJsonObject("shopInfo")?.get("shopName"))
                add("submitTime", l.get("applyTime"))
                add("licenseType", l.get("licenseType"))
                add("validStartDate", l.getAsJsonObject("decorationInfo")?.get("validStartDate"))
                add("validEndDate", l.getAsJsonObject("decorationInfo")?.get("validEndDate"))
                addProperty("workerCount", l.getAsJsonArray("constructionWorkerList")?.size() ?: 0)
            }
        }
    }

    private fun userTodos(call: Call): List<JsonObject> {
        val userId = Call.text(call.user!!.get("id"))
        return call.records("todos").filter { todo -> todo.getAsJsonArray("handlerIds")?.any { it.asString == userId } == true }
    }

    /** The signed-in user's todos that are not done yet. */
    fun openTodos(call: Call): List<JsonObject> = userTodos(call).filter { it.get("handled")?.asBoolean != true }
}
