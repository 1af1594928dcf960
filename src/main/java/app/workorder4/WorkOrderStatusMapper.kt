/*
 * Turns raw work-order and shop-decoration status codes into Chinese labels, stage icon resource
 * ids and stage colour resource ids. getStatusLabel tries the approval string first and falls back
 * to getTaskStatusText. toStageCode and toColorCode use the same code groups, and so do
 * toDecorationStage and toDecorationColor. A change to one grouping therefore needs the same
 * change in its twin, or a status's icon and colour will disagree. Unmatched codes give the
 * unknown-status label, the passed stage or the pending stage, depending on the method.
 */
package app.workorder4

import app.resource.ColorRes
import app.resource.ResourceIds
import shop.model.DecorationStatusKind

/**
 * 工单状态映射工具
 */
object WorkOrderStatusMapper {
    /**
     * Returns the approval label when approveStatus is audit, pass or fail. For any other value,
     * including null, it returns the task-status label.
     */
    fun getStatusLabel(
        approveStatus: String?,
        taskStatus: Int,
    ): String {
        val approveText = when (approveStatus) {
            "audit" -> "待审核"
            "pass" -> "已通过"
            "fail" -> "不通过"
            else -> null
        }
        // For example, "pass" with any taskStatus gives 已通过, while null with a TASK_STATUS code
        // gives that task label.
        return approveText ?: getTaskStatusText(taskStatus)
    }

    /**
     * 任务状态码转中文
     */
    fun getTaskStatusText(taskCode: Int?): String =
        when (taskCode) {
            // Branches are tried top to bottom, so if two TaskStatus constants shared a code, the
            // earlier label would win.
            TaskStatus.NOT_STARTED.code() -> TaskStatus.NOT_STARTED.label()
            TaskStatus.PICK_UP.code() -> TaskStatus.PICK_UP.label()
            TaskStatus.PROCESSING.code() -> TaskStatus.PROCESSING.label()
            TaskStatus.TO_AUDIT.code() -> TaskStatus.TO_AUDIT.label()
            TaskStatus.FINISHED.code() -> TaskStatus.FINISHED.label()
            TaskStatus.HAVE_MISS.code() -> TaskStatus.HAVE_MISS.label()
            else -> "未知状态"
        }

    /**
     * 状态码( 字符串 )映射阶段图标资源
     */
    fun toStageCode(code: String?): Int =
        when (code) {
            "5" -> ResourceIds.stagePending
            "1", "2", "3", "4", "7", "8", "9", "10", "12", "17", "audit" -> ResourceIds.stageProcessing
            "6", "14", "16", "fail" -> ResourceIds.stageFailed
            "0", "99" -> ResourceIds.stageIdle
            "11", "13", "pass" -> ResourceIds.stagePassed
            else -> ResourceIds.stagePassed
        }

    /**
     * 状态码( 字符串 )映射阶段颜色资源
     */
    fun toColorCode(code: String?): Int =
        when (code) {
            "5" -> ColorRes.stageAwaiting
            "1", "2", "3", "4", "7", "8", "9", "10", "12", "17", "audit" -> ColorRes.stageProcessing
            "6", "14", "16", "fail" -> ColorRes.stageFailed
            "0", "99" -> ColorRes.stageIdle
            "11", "13", "pass" -> ColorRes.stagePassed
            else -> ColorRes.stagePassed
        }

    /**
     * 装修状态映射阶段图标
     */
    fun toDecorationStage(code: String?): Int =
        when (code) {
            // The waiting states (to decorate, to redecorate, to exit) show the pending icon. The
            // else branch also returns pending, so unknown codes look the same as waiting ones.
            DecorationStatusKind.TO_DECORATION.code(),
            DecorationStatusKind.TO_REDECORATION.code(),
            DecorationStatusKind.TO_EXIT.code(),
            -> ResourceIds.stagePending
            // The in-progress decoration, redecoration and exit states share the processing icon.
            DecorationStatusKind.DECORATING.code(),
            DecorationStatusKind.REDECORATING.code(),
            DecorationStatusKind.EXITING.code(),
            -> ResourceIds.stageProcessing
            // Opened, reopened and return count as finished and get the passed icon.
            DecorationStatusKind.OPENED.code(),
            DecorationStatusKind.REOPENED.code(),
            DecorationStatusKind.RETURN.code(),
            -> ResourceIds.stagePassed
            else -> ResourceIds.stagePending
        }

    /**
     * 装修状态映射阶段颜色
     */
    fun toDecorationColor(code: String?): Int =
        when (code) {
            // Uses the same grouping as toDecorationStage, so a decoration code's colour matches
            // its icon; unmatched codes get the pending colour.
            DecorationStatusKind.TO_DECORATION.code(),
            DecorationStatusKind.TO_REDECORATION.code(),
            DecorationStatusKind.TO_EXIT.code(),
            -> ColorRes.stagePending
            DecorationStatusKind.DECORATING.code(),
            DecorationStatusKind.REDECORATING.code(),
            DecorationStatusKind.EXITING.code(),
            -> ColorRes.stageProcessing
            DecorationStatusKind.OPENED.code(),
            DecorationStatusKind.REOPENED.code(),
            DecorationStatusKind.RETURN.code(),
            -> ColorRes.stagePassed
            else -> ColorRes.stagePending
        }

    /**
     * Maps a numeric workflow stage code to the label of the matching ApproveStatus constant by
     * checking each constant in turn; an unlisted code gives 未知状态.
     */
    fun getWorkOrderStatusText(stageCode: Int?): String {
        return when (stageCode) {
            ApproveStatus.Create.code() -> ApproveStatus.Create.label()
            ApproveStatus.Preprocess.code() -> ApproveStatus.Preprocess.label()
            ApproveStatus.Pickup.code() -> ApproveStatus.Pickup.label()
            ApproveStatus.Dispatch.code() -> ApproveStatus.Dispatch.label()
            ApproveStatus.Handle.code() -> ApproveStatus.Handle.label()
            ApproveStatus.Handing.code() -> ApproveStatus.Handing.label()
            ApproveStatus.Suspend.code() -> ApproveStatus.Suspend.label()
            ApproveStatus.Audit.code() -> ApproveStatus.Audit.label()
            ApproveStatus.CheckAccept.code() -> ApproveStatus.CheckAccept.label()
            ApproveStatus.Comment.code() -> ApproveStatus.Comment.label()
            ApproveStatus.Complete.code() -> ApproveStatus.Complete.label()
            ApproveStatus.Respond.code() -> ApproveStatus.Respond.label()
            ApproveStatus.ReturnVisit.code() -> ApproveStatus.ReturnVisit.label()
            ApproveStatus.AuditComplete.code() -> ApproveStatus.AuditComplete.label()
            ApproveStatus.Refuse.code() -> ApproveStatus.Refuse.label()
            ApproveStatus.Loss.code() -> ApproveStatus.Loss.label()
            ApproveStatus.Close.code() -> ApproveStatus.Close.label()
            else -> "未知状态"
        }
    }
}

/** The mapper's colour and stage of a status code, in the property form that list adapters read. */
val String?.toColorCode: Int get() = WorkOrderStatusMapper.toColorCode(this)
/**
 * For example, "fail".toStageCode gives ResourceIds.stageFailed. Null, like any unlisted string,
 * reaches the mapper's else branch and gives stagePassed, the same result as "11".
 */
val String?.toStageCode: Int get() = WorkOrderStatusMapper.toStageCode(this)
