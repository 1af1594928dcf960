/*
 * Describes one meter entry and derives display flags, a shop label and a navigation target from
 * its raw fields. It is Serializable, so an entry can be passed whole. Entries come either from
 * JSON, where meterPageType fills subpageType, or from fromData. fromData copies only the routing
 * fields and sets every other field to null, zero or false.
 */
package com.belberio.cpms.workbench.meter.mixed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import meter.model.GarsaRelInfoModel
import meter.model.MeterShopModel

@Keep
data class MeterDirModel(
    val meterCode: String?,
    val resourceList: List<MeterShopModel>?,
    val meterId: String?,
    val oldMeterId: String?,
    val meterWellRecordId: String?,
    val meterTime: String?,
    val meterMark: String?,
    val isIntelligent: Boolean, // 是否智能表
    val status: Int, // 抄表状态
    val statusName: String?,
    val meterRecordTypeName: String?,
    val meterRecordId: String?,
    val sharing: Int,
    @SerializedName("meterPageType") // 子页面类型，用于创建MixedMeterConfig
    val subpageType: Int,
    val actionTarget: Int = 1, // 跳转目标
) : Serializable {

    fun makeSubpage() = MixedMeterConfig.create(subpageType)

    fun isMeterTypeShow(): Boolean {
        return meterRecordTypeName != null
    }

    fun isNewMeter(): Boolean {
        // True only when oldMeterId is non-empty and differs from meterId. A null or empty
        // oldMeterId, as set by fromData, always gives false.
        if (oldMeterId != meterId && !oldMeterId.isNullOrEmpty()) {
            return true
        }
        return false
    }

    fun isReading(): Boolean {
        return status == 1
    }

    fun isSharing(): Boolean {
        return sharing == 2
    }

    /**
     * Reads only the first resource. Returns empty when the list is null or empty, or when both
     * shopName and shopNo are null or empty. For example, "A" and "12" give "A·12".
     */
    fun shopNameNo(): String {
        return resourceList?.firstOrNull()?.run {
            if (shopName.isNullOrEmpty() && shopNo.isNullOrEmpty()) ""
            else "$shopName·$shopNo"
        } ?: ""
    }

    fun shopNameNoVisible(): Boolean {
        return shopNameNo().isNotEmpty()
    }

    fun target(): Int {
        // A zero or negative target falls back to 1, the same value as the constructor default.
        return if (actionTarget > 0) actionTarget else 1
    }

    companion object {
        fun fromData(data: GarsaRelInfoModel): MeterDirModel {
            return MeterDirModel(
                meterId = data.meterId,
                meterWellRecordId = data.meterWellRecordId,
                subpageType = data.meterPageType,
                actionTarget = data.actionTarget,
                meterTime = data.meterTime,
                meterRecordId = data.nextMeterRecordId?.takeIf { data.isActionTargetTwo() } ?: data.meterRecordId,
                meterRecordTypeName = null,
                status = 0,
                statusName = null,
                meterCode = null,
                resourceList = null,
                meterMark = null,
                oldMeterId = null,
                isIntelligent = false,
                sharing = 0,
            )
        }
    }
}
