package app.model2

import app.workorder.WorkOrderViewModel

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
    UPDATE_APPOINTMENT_TIME("UPDATE_APPOINTMENT_TIME"),
    DEFAULT("DEFAULT")
}
