package app.draft

import form2.TodoTask
import j6.KeyValueStore2

object OfflineTaskStore {

    val store = KeyValueStore2.getInstance("OfflineTask")

    fun getObjectDetail(key: String): Any? {
        return store.getObject("key_object_detail" + key)
    }

    fun getMyTasks(key: String): ArrayList<TodoTask>? {
        // A safe cast: a missing entry or a value of another type yields null rather than
        // throwing.
        return store.getObject("key_object_my_task" + key) as? ArrayList<TodoTask>
    }

}
