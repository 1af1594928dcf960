/*
 * Serializable paged request with an object id and optional trace-type filter.
 */
package device.repository

import java.io.Serializable

data class DeviceHistoryRequest(
    private val objectId: String,
    private val traceType: List<Int>?,
    private val pageNum: Int
) : Serializable
