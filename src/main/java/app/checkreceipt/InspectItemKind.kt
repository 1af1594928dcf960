package app.checkreceipt

/** The operation-compliance items (itemCode) whose cards differ: THREE asks for records on "yes", EIGHT is free text. */
enum class InspectItemKind(val code: String) {
    THREE("3"),
    EIGHT("8"),
}
