/*
 * Serializable status filter node; nullable children nest further filters as a tree.
 */
package device.repository

import java.io.Serializable

data class DeviceStatusFilter(
    val value: Int,
    val label: String?,
    val children: List<DeviceStatusFilter>?,
) : Serializable
