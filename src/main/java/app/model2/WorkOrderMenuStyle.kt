package app.model2

import app.workorder.WorkOrderViewModel
import com.belberio.cpms.R

/**
 * Styles of the work order buttons the server sends (OperationButton.buttonVal = [value]); a value the app doesn't
 * know is DEFAULT. A style's [action] runs when its button is tapped (the handlers of WorkOrderMenuActions.kt);
 * [replace] is the button's alternative text, shown under it.
 */
enum class WorkOrderMenuActions(
    val value: String,
    val replace: String? = null,
    val action: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { _, _ -> },
    /** The detail page's more-menu item of this style (0: none). */
    val menuId: Int = 0,
) {
    UPDATE_APPOINTMENT_TIME("UPDATE_APPOINTMENT_TIME", action = { _, viewModel -> viewModel.refreshSharedViewModel() }, menuId = R.id.menu_update_appointment_time),
    RECEIVE("RECEIVE", action = receiveAction, menuId = R.id.menu_receive),
    RESPOND("RESPOND", action = respondAction, menuId = R.id.menu_respond),
    ARRIVE("ARRIVE", action = arriveAction, menuId = R.id.menu_arrive),
    HANDLE("HANDLE", action = handleAction, menuId = R.id.menu_handle),
    HANG("HANG", action = hangAction, menuId = R.id.menu_hang),
    TRANSFER("TRANSFER", action = transferAction, menuId = R.id.menu_transfer),
    TRANSFER_REJECT("TRANSFER_REJECT", action = transferRejectAction, menuId = R.id.menu_transfer_reject),
    AUDIT_ACCEPT("AUDIT_ACCEPT", action = auditAcceptAction, menuId = R.id.menu_audit_accept),
    AUDIT_REJECT("AUDIT_REJECT", action = auditRejectAction, menuId = R.id.menu_audit_reject),
    CHECK_ACCEPT("CHECK_ACCEPT", action = checkAcceptAction, menuId = R.id.menu_check_accept),
    CHECK_REJECT("CHECK_REJECT", action = checkRejectAction, menuId = R.id.menu_check_reject),
    PREPROCESS("PREPROCESS", action = preprocessAction, menuId = R.id.menu_preprocess),
    VISIT_ACCEPT("VISIT_ACCEPT", action = visitAcceptAction, menuId = R.id.menu_visit_accept),
    VISIT_REJECT("VISIT_REJECT", action = visitRejectAction, menuId = R.id.menu_visit_reject),
    VISIT_FAILED("VISIT_FAILED", action = visitFailedAction, menuId = R.id.menu_visit_failed),
    DISPATCH("DISPATCH", action = dispatchAction, menuId = R.id.menu_dispatch),
    POWER_ASSIGN("POWER_ASSIGN", action = { workOrder, viewModel -> openContactGroup(workOrder, viewModel, 1) }, menuId = R.id.menu_power_assign),
    WITHDRAW("WITHDRAW", action = withdrawAction, menuId = R.id.menu_withdraw),
    RELEASE("RELEASE", action = releaseAction, menuId = R.id.menu_release),
    // ends the order's suspension and keeps it (finishAction: operation/canalSuspend/claim)
    FINISH("FINISH", action = finishAction, menuId = R.id.menu_finish),
    URGE("URGE", action = urgeAction, menuId = R.id.menu_urge),
    EDIT("EDIT", action = editAction, menuId = R.id.menu_edit),
    CANCEL("CANCEL", action = cancelAction, menuId = R.id.highlightedMenuItem),
    RELOAD("RELOAD", action = reloadAction, menuId = R.id.menu_reload),
    DEFAULT("DEFAULT")
}

/** The name the handlers use for the styles. */
typealias WorkOrderOperation = WorkOrderMenuActions
