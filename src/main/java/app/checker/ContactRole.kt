package app.checker

/** Who a contact picker selects: the on-site auditor, a transferee, the on-site checker or an approver. */
enum class ContactRole { CHECK, TRANSFEROR, CHECKER, APPROVER }
