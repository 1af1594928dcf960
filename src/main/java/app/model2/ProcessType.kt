package app.model2

/** The kind of request an approval is about (ApprovalTask.processType). */
enum class ProcessType(val code: String) {
    LOSS_APPLY("LOSS_APPLY"),
    RESULT_CONFIRM("RESULT_CONFIRM"),
    DELAY_APPLY("DELAY_APPLY"),
    ABNORMALITY_CLOSE("ABNORMALITY_CLOSE")
}
