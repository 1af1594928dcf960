package app.model2

/** Where an approval stands (ApprovalTask.approveProgressCode). */
enum class ApproveProgress(val code: String, val desc: String) {
    AUDIT("AUDIT", "未审核"),
    RECEIVED("RECEIVED", "已通过"),
    REFUSE("REFUSE", "已拒绝")
}
