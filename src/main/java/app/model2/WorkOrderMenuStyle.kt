package app.model2

/**
 * Styles of the work order buttons the server sends (OperationButton.buttonVal = [value]); a value the app doesn't
 * know is DEFAULT. The actions of WorkOrderMenuActions.kt join these once the work order detail page is in the build.
 */
enum class WorkOrderMenuActions(val value: String) {
    UPDATE_APPOINTMENT_TIME("UPDATE_APPOINTMENT_TIME"),
    DEFAULT("DEFAULT")
}
