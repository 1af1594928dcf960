/*
 * Serializable meter directory entry mapped by Gson, where the JSON field detailPageType fills
 * subpageType. Its two flags compare status to 1 and sharing to 2.
 */
package com.belberio.cpms.workbench.meter.mixed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class MeterDirItem(
    val meterCode: String?,
    val meterId: String?,
    val meterWellRecordId: String?,
    val meterTime: String?,
    val meterMark: String?,
    val isOnline: Boolean,
    val status: Int,
    val statusName: String?,
    val sharing: Int,
    @SerializedName("detailPageType") val subpageType: Int
) : Serializable {

    /**
     * 是否正在抄表
     */
    val isReading: Boolean
        get() = status == 1

    /**
     * 是否为共享表
     */
    val isSharing: Boolean
        get() = sharing == 2
}
