/*
 * Wraps a single nullable resource number read from the "resourceNo" key.
 */
package com.belberio.lib.common.bean.shop

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ResourceInfo(
    @SerializedName("resourceNo")
    val resourceNo: String?
) : Serializable
