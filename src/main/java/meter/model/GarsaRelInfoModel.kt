/*
 * Serializable payload naming a meter, its reading and record ids, a date and the next record id;
 * actionTarget is a numeric code tested by three helpers.
 */
package meter.model

import com.belberio.cpms.workbench.meter.mixed.MixedMeterConfig
import java.io.Serializable

data class GarsaRelInfoModel(
    val meterId: String?, // 仪表id
    val meterWellRecordId: String?, // 仪表抄表id
    val meterRecordId: String?, // 仪表抄表记录id
    val meterTime: String?, // 日期
    val actionTarget: Int = 1, // 2-返回仪表抄表下一条、3-返回下一日期抄表、7-仪表抄表记录审批
    val meterPageType: Int = MixedMeterConfig.EMPTY.value, // 页面类型
    val ratioDialog: RatioDialog? = null, // 比率更改dialog
    val nextMeterRecordId: String? // 下一条抄表记录id
) : Serializable {
    /**
     * Passes only nextMeterRecordId by name, since it follows defaulted parameters, so
     * actionTarget stays 1.
     */
    companion object {
        @JvmStatic
        val empty: GarsaRelInfoModel = GarsaRelInfoModel(
            null,
            null,
            null,
            null, nextMeterRecordId = null
        )
    }

    /**
     * With the default 1, all three checks are false.
     */
    fun isActionTargetTwo(): Boolean {
        return 2 == actionTarget
    }

    fun isActionTargetThree(): Boolean {
        return 3 == actionTarget
    }

    fun isActionTargetSeven(): Boolean {
        return 7 == actionTarget
    }
}
