package app.workorder3

/** The business types the statistics filter offers: tag is the value the server takes, title the label. */
enum class WorkOrderType(val tag: String, val title: String) {
    PUBLIC_WORK_ORDER("PUBLIC_WORK_ORDER", "公区工单"),
    TENANT_WORK_ORDER("TENANT_WORK_ORDER", "租户工单"),
    PLAN_TASK("PLAN_TASK", "计划任务")
}
