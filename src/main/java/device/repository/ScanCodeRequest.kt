/*
 * Serializable request pairing a task item id with a point type id.
 */
package device.repository

import java.io.Serializable

data class ScanCodeRequest(
    private val taskItemId: String,
    private val pointTypeId: String,
) : Serializable
