/*
 * Serializable pair of nullable strings: a location detail and its value.
 */
package form2

import java.io.Serializable

data class DeviceLocation(
    val locationDetail: String?,
    val value: String?
) : Serializable
