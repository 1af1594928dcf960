/*
 * Serializable holder of a single device id, kept intact under shrinking.
 */
package com.belberio.cpms.module_device

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DeviceRequest(
    val id: String
) : Serializable
