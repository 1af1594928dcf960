/* Stand-in backend (see StubServer): the endpoints of the shared UI (lib/common views, web pages, JS bridge, push entry). */
package stubserver.endpoints

import com.google.gson.JsonObject
import stubserver.Call
import stubserver.StubServer

object UiEndpoints : Endpoints {
    override fun register(server: StubServer) = with(server) {
        // The push client id of the logged-in user (PushRegisterApi.registerPushId); "" unregisters.
        post("/cpms-auth/user/jpush/registration") {
            val registrationId = str("registrationId") ?: fail(400, "registrationId 不能为空")
            val userId = user!!.get("id").asString
            val record = JsonObject().apply {
                addProperty("id", userId)
                addProperty("registrationId", registrationId)
                addProperty("registrationType", int("registrationType", 2))
            }
            if (store.find("pushRegistrations", userId) == null) insert("pushRegistrations", record)
            else update("pushRegistrations", userId, record)
            registrationId
        }

        // A new work order (WorkbenchApi.createWorkOrder, and DraftManager's work-order drafts): stored with its
        // creator, waiting to be claimed; the answer is its id.
        post("/cpms-workorder/workOrder/create") {
            listOf("projectNo" to "项目", "classifyId" to "工单分类", "problemDesc" to "问题描述").forEach { (field, name) ->
                if (str(field).isNullOrEmpty()) fail(400, "${name}不能为空")
            }
            val order = body.deepCopy().apply {
                addProperty("creatorId", Call.text(user!!.get("id")))
                addProperty("status", "2")
                addProperty("statusName", "待领取")
                addProperty("createTime", System.currentTimeMillis())
            }
            insert("workOrders", order).get("id").asString
        }

        // A task form from the drafts box (DraftManager.taskFormSubmit): stored as it came, images already uploaded.
        post("/cpms-workorder/task/form/submit") {
            if (str("content").isNullOrEmpty()) fail(400, "表单内容不能为空")
            insert("taskForms", body.deepCopy()).get("id").asString
        }

        // The points marked for offline work (DraftManager.resubmitOfflineMarkers), one record each.
        post("/cpms-workorder/offline/marker/submit") {
            val markers = body.getAsJsonArray("offlineObjectList")?.takeIf { it.size() > 0 } ?: fail(400, "离线点位不能为空")
            markers.forEach { insert("offlineMarkers", it.asJsonObject.deepCopy()) }
            markers.size()
        }
    }
}
