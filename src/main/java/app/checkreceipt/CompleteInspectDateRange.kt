/*
 * Nullable start and end date-time strings of an inspection date range.
 */
package app.checkreceipt

import java.io.Serializable

data class CompleteInspectDateRange(
    var startDateTime: String? = null,
    var endDateTime: String? = null
) : Serializable
