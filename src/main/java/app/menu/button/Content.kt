package app.menu.button

/**
 * The operation a server button stands for, found by its buttonVal. [code] is the tenant-improve
 * name of the same operation, [menuId] the "more" menu item that shows it (0: none) and [codes]
 * its icons on a white and on a coloured button.
 */
enum class Content(
    val value: String?,
    val code: String?,
    val menuId: Int = 0,
    val codes: List<Int>? = null
) {
    DEFAULT(null, null),
    EDIT("operation_edit", "TENANT_IMPROVE_EDIT"),
    URGE("operation_urge", "TENANT_IMPROVE_URGE"),
    CHECK_ACCEPT("check_accept", "TENANT_IMPROVE_CHECK_ACCEPT"),
    CHECK_REJECT("check_reject", "TENANT_IMPROVE_CHECK_REJECT"),
    REVERT("operation_revert", "TENANT_IMPROVE_REVERT", R.id.menu_revert),
    AUDIT_PASS("audit_pass", "TENANT_INSPECTION_AUDIT_PASS"),
    AUDIT_REJECT("audit_reject", "TENANT_INSPECTION_REJECT");

    val operation: String? get() = value

    /** The operation's name as the self-inspection review handles it. */
    fun getOperationType(): String? = code
}
