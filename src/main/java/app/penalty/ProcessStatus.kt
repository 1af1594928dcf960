package app.penalty

/** Approval state of a tenant violation report (PenaltyRecord.processStatus) with the label the cards show. */
enum class ProcessStatus(val code: String, val label: String) {
    STATUS_PROCESSING("processing", "处理中"),
    STATUS_RETURNED("returned", "已退回"),
    STATUS_COMPLETED("completed", "已完成"),
    STATUS_DELETED("deleted", "已作废"),
}
