package app.model2

/** Where an approval stands (ApprovalTask.approveProgressCode). */
enum class ApproveProgress(val code: String) {
    AUDIT("AUDIT"),
    RECEIVED("RECEIVED"),
    REFUSE("REFUSE")
}
