package app.mibevex

import java.io.Serializable

/** Whether the user may search the performance reports (the list shows its search button). */
data class SearchPermissionResponse(val isSearch: Boolean = false) : Serializable
