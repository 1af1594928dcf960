/*
 * Reads cached offline data from the disk cache named "OfflineTask"; each lookup key is a fixed
 * prefix joined to the caller's key.
 */
package app.draft

import form2.TodoTask
import com.blankj.utilcode.util.CacheDiskUtils

object OfflineTaskStore {

    val store = CacheDiskUtils.getInstance("OfflineTask")

    fun getObjectDetail(key: String): Any? {
        return store.getSerializable("key_object_detail" + key)
    }

    fun getMyTasks(key: String): ArrayList<TodoTask>? {
        // The as? cast gives null when the entry is missing or isn't an ArrayList, but element
        // types stay unchecked.
        return store.getSerializable("key_object_my_task" + key) as? ArrayList<TodoTask>
    }

}
