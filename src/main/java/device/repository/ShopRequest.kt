/*
 * Serializable request carrying a shop number and an optional project number.
 */
package device.repository

import java.io.Serializable

data class ShopRequest(
    private val shopNo: String,
    private val projectNo: String?
) : Serializable
