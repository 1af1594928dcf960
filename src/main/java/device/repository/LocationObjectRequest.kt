package device.repository

import java.io.Serializable

/**
 * The location whose objects (devices, points, shops) are asked for.
 */
data class LocationObjectRequest(
    private val locationId: String,
) : Serializable
