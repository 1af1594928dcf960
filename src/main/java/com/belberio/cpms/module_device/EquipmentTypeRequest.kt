/*
 * JSON request for equipment types, optionally narrowed by parent id and type name.
 */
package com.belberio.cpms.module_device

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EquipmentTypeRequest(
    @SerializedName("parentId")
    var parentId: String? = null,
    @SerializedName("typeName")
    var typeName: String? = null
)
