package app.model2

import obnorex.list.ObnoRexDetailViewModel

/**
 * The buttons the server sends on a plan job and its approvals (buttonVal = [value]), each with what a tap does on the
 * job's detail page.
 */
enum class ButtonAction(val value: String, val action: ((ObnoRexDetailViewModel) -> Unit)?) {
    CLAIM("CLAIM", ClaimTaskConfirm()),
    APPLY_DELAY("APPLY_DELAY", DelayPlanNavigator()),
    EDIT_IMAGE("EDIT_IMAGE", EditImageNavigator()),
    ASSIGN("ASSIGN", StepFlagEnableAction()),
    ADD_HANDLER("ADD_HANDLER", StepFlagEnableAltAction()),
    TRANSFER("TRANSFER", StepFlagDisableAction()),
    DELAY_PASS("DELAY_PASS", ApproveDelayConfirm()),
    DELAY_REFUSE("DELAY_REFUSE", RejectDelayConfirm()),
    LOSS_PASS("LOSS_PASS", ApproveExemptConfirm()),
    LOSS_REFUSE("LOSS_REFUSE", RejectExemptConfirm()),
    RESULT_PASS("RESULT_PASS", PassInspectionConfirm()),
    RESULT_REFUSE("RESULT_REFUSE", RefuseResultNavigator()),
    CLOSE_EXCEPTION_PASS("CLOSE_EXCEPTION_PASS", NoopViewModelAction()),
    CLOSE_EXCEPTION_REFUSE("CLOSE_EXCEPTION_REFUSE", NoopViewModelAction2());

    /** The button value under the name the approval list reads. */
    val key: String get() = value

    fun handler(viewModel: ObnoRexDetailViewModel) {
        action?.invoke(viewModel)
    }
}
