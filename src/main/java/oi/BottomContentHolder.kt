package oi

/** The list's bottom hint under the name the plan job detail search and the list state factory import. */
typealias BottomContentHolder = holder.BottomContentHolder
