/*
 * Serializable request pairing an optional equipment info id with optional status.
 */
package device.repository

import java.io.Serializable

data class DeviceRefreshRequest(
    private val equipmentInfoId: String?,
    private val equipmentStatus: Int?
) : Serializable
