/*
 * Serializable paged request identifying an object by its id and type.
 */
package device.repository

import java.io.Serializable

data class HistoryRequest(
    private val objectId: String,
    private val objectType: Int,
    private val pageNum: Int,
) : Serializable
