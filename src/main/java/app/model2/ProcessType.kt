package app.model2

/** The kind of request an approval is about (ApprovalTask.processType). */
enum class ProcessType(val code: String, val desc: String) {
    LOSS_APPLY("LOSS_APPLY", "免检申请"),
    RESULT_CONFIRM("RESULT_CONFIRM", "巡检确认"),
    DELAY_APPLY("DELAY_APPLY", "延期申请"),
    ABNORMALITY_CLOSE("ABNORMALITY_CLOSE", "关闭异常")
}
