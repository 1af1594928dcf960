/*
 * Stand-in backend (see StubServer): what the app keeps for offline work (app/task/detail/OfflineTaskCacheManager and
 * OfflineTaskCacheManagerNew, WorkOrderApi's offline endpoints). The requests carry no parameters: each answer is the signed-in
 * user's. "offlineTaskItems" are the user's task items (form2.TodoTask, with the "handlerIds" of who handles them);
 * "taskForms" the form of a task item (by its taskItemId). The task details are the "planJobs" the user handles, the
 * objects the "devices" the user's task items point at (taskPointId), the offline to-do list the user's open "todos".
 */
package stubserver.endpoints

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubserver.Call
import stubserver.StubServer

object OfflineEndpoints : Endpoints {
    override fun register(server: StubServer) = with(server) {
        post("/cpms-workorder/offline/task/detail") {
            records("planJobs").filter { job -> job.getAsJsonArray("handlers")?.any { Call.text(it.asJsonObject.get("userId")) == userId(this) } == true }
        }
        post("/cpms-workorder/offline/myTaskItem") { page(items(this).map { it.deepCopy().apply { remove("id"); remove("handlerIds") } }) }
        post("/cpms-workorder/offline/objectDetail") {
            val points = items(this).map { it.get("taskPointId").asString }
            JsonObject().apply { add("equipmentList", JsonArray().apply { records("devices").filter { it.get("id").asString in points }.forEach(::add) }) }
        }
        post("/cpms-workorder/offline/task/form") {
            val ids = body.getAsJsonArray("idList")?.map { it.asString } ?: fail(400, "缺少表单")
            records("taskForms").filter { it.get("taskItemId")?.asString in ids }
        }
        post("/cpms-workorder/offline/task/list/v2") {
            val cards = TaskEndpoints.openTodos(this).map { todo ->
                todo.deepCopy().apply { listOf("id", "handlerIds", "handled", "labels").forEach { remove(it) } }
            }
            page(cards).apply {
                val list = remove("records")
                add("data", JsonObject().apply { addProperty("myWaitHandleCount", cards.size); add("list", list) })
            }
        }
    }

    private fun userId(call: Call) = Call.text(call.user!!.get("id"))

    private fun items(call: Call) =
        call.records("offlineTaskItems").filter { item -> item.getAsJsonArray("handlerIds")?.any { it.asString == userId(call) } == true }
}
