/*
 * Keeps one process-wide map of TaskHandler entries keyed by userId, where all null userIds share
 * one key.
 */
package app.task.detail

import app.model2.TaskHandler
import app.model2.TaskTraceInfo
import app.model2.WorkOrderDetail
import form2.UserRole

// 按 userId 缓存处理人信息
object TraceInfoCache {

    private var traceInfoMap = hashMapOf<String, TaskHandler>()

    fun cacheItems(workOrderDetail: WorkOrderDetail?) {
        cacheEntries(workOrderDetail?.assistants)
        cacheEntries(workOrderDetail?.handlers)
    }

    /**
     * Walks the trace tree depth-first but never replaces an existing key, so entries cached
     * earlier keep priority.
     */
    fun cacheTraceInfos(traceInfoList: List<TaskTraceInfo>) {
        traceInfoList.forEach { traceInfo ->
            traceInfo.handlerList?.forEach { handler ->
                if (!traceInfoMap.containsKey(handler.userId ?: "")) {
                    traceInfoMap[handler.userId ?: ""] = handler
                }
            }
            traceInfo.childRecords?.let {
                cacheTraceInfos(it)
            }
        }
    }

    /**
     * Unlike cacheTraceInfos this overwrites, so in cacheItems a handler replaces an assistant
     * with the same userId.
     */
    fun cacheEntries(handlers: List<UserRole>?) {
        handlers?.map {
            TaskHandler(it.phone, it.userId, it.userName, it.position, it.status)
        }?.forEach { handler ->
            traceInfoMap[handler.userId ?: ""] = handler
        }
    }

    fun getCache(): HashMap<String, TaskHandler> {
        // Returns the live map, not a copy.
        return traceInfoMap
    }

}
