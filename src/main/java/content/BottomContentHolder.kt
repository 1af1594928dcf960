package content

/** The list's bottom hint under the name the pending order and plan job list pages import. */
typealias BottomContentHolder = holder.BottomContentHolder
