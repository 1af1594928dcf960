package app.workorder4

/**
 * Work order status codes, as the work order lists filter them (statusList) and the stage mappers
 * group them.
 */
enum class ApproveStatus(val code: Int, val label: String) {
    Create(0, "新建"),
    Preprocess(1, "预处理"),
    Pickup(2, "待领取"),
    Dispatch(3, "待派单"),
    Handle(4, "待处理"),
    Handing(5, "处理中"),
    Suspend(6, "已挂起"),
    Audit(7, "待审核"),
    CheckAccept(8, "待验收"),
    Comment(9, "待评价"),
    ReturnVisit(10, "待回访"),
    Complete(11, "已完成"),
    Respond(12, "待响应"),
    AuditComplete(13, "审核通过"),
    Refuse(14, "已驳回"),
    Received(15, "已领取"),
    Loss(16, "有漏检"),
    Close(99, "已作废");

    fun code() = code

    fun label() = label
}
