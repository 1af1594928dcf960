/* Stand-in backend (see StubServer): the endpoints of part P2 shared UI (lib/common views, web pages, JS bridge, push entry). */
package stubserver.endpoints

import com.google.gson.JsonObject
import stubserver.StubServer

object P2UiEndpoints : Endpoints {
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
