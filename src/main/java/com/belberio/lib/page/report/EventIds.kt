/*
 * Gson-mapped pair of event ids, one for click and one for exposure, each optional.
 */
package com.belberio.lib.page.report

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep data class EventIds constructor(
    /**
     * 点击事件 id
     */
    @SerializedName("click") val click: String? = null,
    /**
     * 曝光事件 id
     */
    @SerializedName("exposure") val exposure: String? = null
)
