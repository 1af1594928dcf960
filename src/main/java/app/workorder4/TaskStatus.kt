package app.workorder4

/** Plan task status codes, as the plan task lists filter them. */
enum class TaskStatus(val code: Int, val label: String) {
    NOT_STARTED(0, "未开始"),
    PICK_UP(2, "待领取"),
    PROCESSING(5, "处理中"),
    TO_AUDIT(7, "待审核"),
    FINISHED(11, "已完成"),
    HAVE_MISS(16, "有漏检");

    fun code() = code

    fun label() = label
}
