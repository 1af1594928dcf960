/*
 * Install-position lookup for a project; projectNo must be passed explicitly, and locationName
 * defaults to null.
 */
package com.belberio.cpms.module_device

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InstallPositionRequest(
    @SerializedName("projectNo")
    var projectNo: String?,
    @SerializedName("locationName")
    var locationName: String? = null
)
