/*
 * Approval task with abnormal-application and attached task-item ids, settable only internally.
 */
package app.model2

/**
 * 异常任务项
 */
open class ExceptionInfo : ApprovalTask() {
    var abnormalApplicationId: String? = null
        private set
    var attachedTaskItemId: String? = null
        private set
}
