/*
 * Stand-in backend (see StubServer): the endpoints of part P10 mine: the signed-in user's work status
 * (auth/api/AuthApi: info, switch, update; app.workstatus.model.WorkStatusModel), kept on the user's record in "users"
 * (workStatus 1 = at work, isPush, endTime "yyyy-MM-dd HH:mm:ss" and its display forms).
 */
package stubserver.endpoints

import com.google.gson.JsonObject
import stubserver.Call
import stubserver.StubServer

object P10MineEndpoints : Endpoints {
    override fun register(server: StubServer) = with(server) {
        post("/cpms-auth/user/workStatus/info") { workStatus(sessionUser()) }

        post("/cpms-auth/user/workStatus/switch") {
            val status = str("workStatus")?.toIntOrNull() ?: fail(400, "工作状态不能为空")
            workStatus(update("users", sessionUser().get("id").asString, JsonObject().apply { addProperty("workStatus", status) }))
        }

        post("/cpms-auth/user/workStatus/update") {
            val date = str("endDate")
            val time = str("endTime")
            if (date.isNullOrEmpty() || time.isNullOrEmpty()) fail(400, "请选择结束时间")
            val changes = JsonObject().apply {
                addProperty("isPush", str("isPush")?.toIntOrNull() ?: 2)
                addProperty("endTime", "$date " + if (time.length == 5) "$time:00" else time)
                addProperty("endTimeStr", "$date $time")
                addProperty("displayDate", date)
                addProperty("displayTime", time)
            }
            workStatus(update("users", sessionUser().get("id").asString, changes))
        }
    }

    /** The stored record of the user whose session the request carries. */
    private fun Call.sessionUser(): JsonObject = detail("users", user!!.get("id").asString)

    /** app.workstatus.model.WorkStatusModel of [user]. */
    private fun workStatus(user: JsonObject) = JsonObject().apply {
        add("userId", user.get("id"))
        addProperty("workStatus", user.get("workStatus")?.asInt ?: 0)
        addProperty("isPush", user.get("isPush")?.asInt ?: 1)
        for (field in listOf("endTime", "endTimeStr", "displayDate", "displayTime")) {
            user.get(field)?.takeUnless { it.isJsonNull }?.let { add(field, it) }
        }
        if (!has("endTime")) addProperty("endTime", "")
    }
}
