/*
 * Wraps one equipment ID; being Serializable, it can be put into a Bundle.
 */
package com.belberio.cpms.module_device

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class OperationRequest(
    val equipmentInfoId: String // 设备ID
) : Serializable
