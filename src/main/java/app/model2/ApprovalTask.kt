/*
 * Holds one approval record for a task and turns its raw codes into enums, a status line and
 * bottom buttons. Fields have private setters, so they are filled only from within the class, and
 * the derived getters read them on each call. Progress and process codes are plain strings
 * compared against the `code` of ApproveProgress and ProcessType. Step info decides which status
 * text applies. Buttons placed OUTSIDE become ButtonItems whose click resolves a ButtonAction by
 * key and either forwards that key to a listener or runs the action's handler.
 */
package app.model2

import app.base.BaseResp
import app.menu.button.ButtonItem
import java.io.Serializable
import obnorex.list.ObnoRexDetailViewModel

open class ApprovalTask : Serializable,BaseResp {
    /**
     * 流程编码
     */
    private var processType: String? = null

    /**
     * 审核节点编码
     */
    private var processNodeCode: String? = null

    var userApplyInfo: UserApplyInfo? = null
        private set

    /**
     * 审批步骤信息
     * 一次审批或两次审批
     */
    var approveStepInfo: ApproveStepInfo? = null
        private set

    /**
     * 待审核,审核进度 取值：
     *
     * [ApproveProgress.AUDIT] 未审核
     * [ApproveProgress.RECEIVED] 已通过（流程结束）
     * [ApproveProgress.REFUSE] 已拒绝（流程结束）
     *
     */
    private var approveProgressCode: String? = null

    /**
     * 拒绝原因
     */
    var failReason: String? = null
        private set


    /**
     * 操作按钮
     */
    private var buttons: MutableList<OperationButton>? = null

    /**
     * Marks the backing field transient, so Java serialization skips this lambda and a
     * deserialized copy has a null callback.
     */
    @Transient
    var callback: (() -> Unit)? = null

    /**
     * Returns an empty list when buttons is null. Colors get a "#" prefix only when missing, so
     * "FF0000" becomes "#FF0000" and "#FF0000" stays as is.
     */
    fun bottomButtons(viewModel: ObnoRexDetailViewModel, listener: ((String) -> Unit)? = null): List<ButtonItem> {
        return buttons?.filter { it.getShowAreaType() == ButtonPlacement.OUTSIDE }?.map {
            ButtonItem(it.buttonName, if (it.color?.contains("#") == true) it.color else "#${it.color}", if (it.backgroundColor?.contains("#") == true) it.backgroundColor else "#${it.backgroundColor}") {
                // A button whose buttonVal matches no ButtonAction key still appears, but clicking
                // it does nothing.
                val action = ButtonAction.entries.firstOrNull { action -> it.buttonVal == action.key }
                action?.let {
                    // A supplied listener takes precedence, and the action's own handler runs only
                    // when no listener is given.
                    if (listener != null) {
                        listener(it.key)
                    } else {
                        it.handler(viewModel)
                    }
                }
            }
        } ?: emptyList()

    }

    /**
     * 是否"两级"审批 且当前处于第一步审批
     */
    val isSecondLevelApproving: Boolean
        get() = approveStepInfo?.run {
            // True only for exactly two total steps at step one. Null step info yields false.
            totalApproveStep == 2 && currentApproveStep == 1
        } ?: false

    /**
     * 审核状态
     */
    val approveStatus: ApproveProgress
        get() = when (approveProgressCode) {
            // A null or unrecognised code falls through to AUDIT, so the record reads as still
            // pending.
            ApproveProgress.AUDIT.code -> ApproveProgress.AUDIT
            ApproveProgress.REFUSE.code -> ApproveProgress.REFUSE
            ApproveProgress.RECEIVED.code -> ApproveProgress.RECEIVED
            else -> ApproveProgress.AUDIT
        }

    /**
     * 业务类型
     *
     * [ProcessType.LOSS_APPLY] 免检申请
     * [ProcessType.RESULT_CONFIRM] 巡检确认
     *  [ProcessType.DELAY_APPLY] 延期申请
     *  [ProcessType.ABNORMALITY_CLOSE] 关闭异常
     *
     */
    val businessType: ProcessType
        get() = when (processType) {
            // A null or unknown processType falls back to LOSS_APPLY.
            ProcessType.DELAY_APPLY.code -> ProcessType.DELAY_APPLY
            ProcessType.RESULT_CONFIRM.code -> ProcessType.RESULT_CONFIRM
            ProcessType.ABNORMALITY_CLOSE.code -> ProcessType.ABNORMALITY_CLOSE
            else -> ProcessType.LOSS_APPLY
        }

    /**
     * Compares the raw processType string instead of businessType, so an unknown process code
     * gives null text here even though businessType reports LOSS_APPLY. Returns null when step
     * info is null, the step is neither 1 nor 2, or the progress code is unmatched. Example: step
     * 1, AUDIT, DELAY_APPLY code gives the delay-pending text.
     */
    fun getApproveStatusText(): String? {
        var approveStatus: String? = null
        // Null step info makes this comparison false, so both branches are skipped.
        if (approveStepInfo?.currentApproveStep == 1) { // 一级审核
            if (approveProgressCode == ApproveProgress.AUDIT.code) {
                if (processType == ProcessType.LOSS_APPLY.code) approveStatus = "免检申请已提交，待审核中"
                if (processType == ProcessType.DELAY_APPLY.code) approveStatus = "延期申请已提交，待审核中"

                if (processType == ProcessType.RESULT_CONFIRM.code) approveStatus = "本次任务已完成，请审核"
                if (processType == ProcessType.ABNORMALITY_CLOSE.code) approveStatus = "关闭异常申请已提交，待审核中"
            } else if (approveProgressCode == ApproveProgress.REFUSE.code) {
                approveStatus = "一级审核结果：不通过"
            } else if (approveProgressCode == ApproveProgress.RECEIVED.code) {
                approveStatus = "一级审核结果：已通过"
            }
        } else if (approveStepInfo?.currentApproveStep == 2) { // 二级审核
            // Pending at step two implies step one already passed, which is why this text reports
            // that the first level passed.
            if (approveProgressCode == ApproveProgress.AUDIT.code) {
                approveStatus = "一级审核结果通过，二级审核中"
            } else if (approveProgressCode == ApproveProgress.REFUSE.code) {
                approveStatus = "二级审核结果：不通过"
            } else if (approveProgressCode == ApproveProgress.RECEIVED.code) {
                approveStatus = "二级审核结果：已通过"
            }
        }
        return approveStatus
    }
}
