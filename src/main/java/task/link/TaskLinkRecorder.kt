package task.link

import app.model2.WorkOrderDetail
import logging.AppLogger

/**
 * Debug builds: keeps the work orders opened in this run as "work_order:{id}" links (the form
 * WorkOrderLinkHandler opens), most recent last, and logs each one.
 */
object TaskLinkRecorder {
    private val links = LinkedHashSet<String>()

    fun record(detail: WorkOrderDetail) {
        val link = "work_order:${detail.getWorkOrderId()}"
        links.remove(link)
        links.add(link)
        AppLogger.i("TaskLinkRecorder", link)
    }
}
