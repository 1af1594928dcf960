/*
 * Carries the server's answer after a food check task is submitted, drafted or has abnormal items
 * closed, and turns it into a work-order entry. That entry's traceability link is a native-page
 * deep link built from the task id.
 */
package app.selravo

import form2.CreateWorkOrder
import java.io.Serializable
import java.net.URLEncoder

data class FoodEditResult(
    /**
     * task_id
     */
    val taskId: String?,
    /**
     * 更新时间
     */
    val updateTimeText: String?,
    /**
     * 二级任务ID
     */
    val taskItemId: String?,
    /**
     * 是否有异常
     */
    val hasAbnormal: Boolean,
) : Serializable {

    val detailUrl: String
        get() {
            val url = "/food/check/detail"
            // The path is URL-encoded so its slashes stay inside the jump_url value, e.g.
            // "/food/check/detail" becomes "%2Ffood%2Fcheck%2Fdetail"; a null taskId is written
            // into the link as the text null.
            val callbackUrl = URLEncoder.encode(url, "UTF-8")
            return "cpms://native_page?jump_url=$callbackUrl&inspectId=$taskId"
        }

    fun toTaskItem(): CreateWorkOrder {
        return CreateWorkOrder(
            taskItemId = taskItemId,
            problemTraceabilityUrl = detailUrl
        )
    }
}
