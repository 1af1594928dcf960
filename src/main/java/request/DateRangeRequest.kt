/*
 * Serializable time window in which startTime is mutable, while endTime and dateQueryType are
 * fixed.
 */
package request

import java.io.Serializable

class DateRangeRequest(
    var startTime: String?,
    val endTime: String?,
    val dateQueryType: String? = null,
) : Serializable
