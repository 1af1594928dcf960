package app.task.detail

import app.coroutine.BackgroundScope
import app.inspection.api.WorkOrderApi
import app.gson.SafeGson
import app.log.AppLogger
import app.page2.CardModelDeserializer
import app.storage.DiskCache
import app.storage.KeyValueStore
import todo.card2.TodoCardDeserializer
import app.util.collect
import com.belberio.cpms.task.todo.model.TodoPlanItemModel
import com.belberio.lib.common.bean.todos.TodoCardModel
import com.belberio.lib.page.model.CardModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object OfflineTaskCacheManagerNew {
    private val offlineTaskCacheNew = DiskCache.getInstance("OfflineTaskNew")
    private val workOrderCacheNew = DiskCache.getInstance("WorkOrderNew")
    private val offlineTaskNewPrefs = KeyValueStore.getInstance("OfflineTaskNew")
    private val commonPrefs = KeyValueStore.getInstance()

    /**
     * Writes an empty string rather than removing the key, and getOfflineTaskList treats that as
     * no data. The recent list under WORK_ORDER_LIST is kept.
     */
    fun clearCaches() {
        offlineTaskNewPrefs.clear()
        offlineTaskCacheNew.clear()
        workOrderCacheNew.put(OFFLINE_TASK_WORKER_LIST_PREFIX,"")
    }

    /**
     * True for ids that saveWorkOrder recorded in commonPrefs or that downloadOfflineTaskList
     * recorded in offlineTaskNewPrefs.
     */
    fun isCached(key: String): Boolean {
        if (commonPrefs.contains(key)) {
            return true
        } else {
            return offlineTaskNewPrefs.contains(key)
        }
    }

    /**
     * Built once, on first use, from SafeGson's instance with the two card deserializers added.
     * Every read and write in this object goes through it.
     */
    private val gsonLazy: Gson by lazy {
        SafeGson.getSafeGson()
            .newBuilder()
            .registerTypeAdapter(CardModel::class.java, CardModelDeserializer())
            .registerTypeAdapter(TodoCardModel::class.java, TodoCardDeserializer())
            .create()
    }
    private fun getGson() = gsonLazy

    fun downloadOfflineTaskList() {
        WorkOrderApi.api.getOfflineTodoList().collect(BackgroundScope) { result ->
            result.data?.data?.let {
                // Null entries are dropped before the list is saved.
                it.list?.filterNotNull()?.let { list ->
                    val todoCardModels = ArrayList<TodoCardModel>()
                    todoCardModels.addAll(
                        list
                    )
                    workOrderCacheNew.put(OFFLINE_TASK_WORKER_LIST_PREFIX, getGson().toJson(todoCardModels))
                    list.forEach { todoCardModel ->
                        offlineTaskNewPrefs.put(todoCardModel.workOrderId?:"",todoCardModel.workOrderId)
                        // Plan items also record their taskId, so isCached answers for task ids
                        // too.
                        if (todoCardModel.item is TodoPlanItemModel) {
                            offlineTaskNewPrefs.put((todoCardModel.item as TodoPlanItemModel).taskId?:"",(todoCardModel.item as TodoPlanItemModel).taskId)
                        }
                    }
                    AppLogger.e("OfflineTaskCacheManagerNew", "downloadOfflineTaskList ${list.size}")
                }
            }
        }
    }

    /**
     * The query type is read from a map. A missing listQueryType compares unequal, so the offline
     * list is included.
     */
    fun queryWorkOrders(workerOrderRequest: HashMap<String,Any>): List<TodoCardModel> {
        val result = getWorkOrderList()
        if (workerOrderRequest["listQueryType"] != "WORK_ORDER_QUERY_LIST") {
            result.addAll(getOfflineTaskList())
        }
        return result
    }

    /**
     * A missing or empty string yields an empty list; otherwise the JSON is parsed with the custom
     * Gson.
     */
    fun getOfflineTaskList(): ArrayList<TodoCardModel> {
        val json = workOrderCacheNew.getString(OFFLINE_TASK_WORKER_LIST_PREFIX)
        if (json.isNullOrEmpty()) {
            return ArrayList()
        } else {
            return getGson().fromJson(json, object : TypeToken<List<TodoCardModel>>() {}.type)
        }
    }

    fun getWorkOrderList(): ArrayList<TodoCardModel> {
        val json = workOrderCacheNew.getString(WORK_ORDER_LIST)
        if (json.isNullOrEmpty()) {
            return ArrayList()
        } else {
            return getGson().fromJson(json, object : TypeToken<List<TodoCardModel>>() {}.type)
        }
    }

    /**
     * Same cap and newest-last order as the older saveWorkOrder. Cards with equal workOrderId,
     * including two null ids, count as one entry, and the whole list is re-serialized on every
     * save.
     */
    fun saveWorkOrder(card: TodoCardModel) {
        val list = getWorkOrderList()
        val oldCard = list.find { it.workOrderId == card.workOrderId }
        if (oldCard != null) {
            list.remove(oldCard)
        }
        if (list.size >= WORK_ORDER_LIST_SIZE) {
            val first = list.removeFirst()
            commonPrefs.remove(first.workOrderId?:"")
        }
        list.add(card)
        workOrderCacheNew.put(WORK_ORDER_LIST, getGson().toJson(list))
        commonPrefs.put(card.workOrderId?:"",card.workOrderId)
    }

    /**
     * Same key strings as the older manager, but stored in workOrderCacheNew.
     */
    private const val WORK_ORDER_LIST = "key_work_order_list"
    private const val OFFLINE_TASK_WORKER_LIST_PREFIX = "key_offline_task_list"

    private const val WORK_ORDER_LIST_SIZE = 20
}
