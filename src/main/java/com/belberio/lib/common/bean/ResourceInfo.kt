package com.belberio.lib.common.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 资源信息
 */
@Keep
data class ResourceInfo(
    @SerializedName("resourceNo")
    val resourceNo: String?
) : Serializable
