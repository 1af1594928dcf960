/*
 * Holds data for a replaced meter: new code, category id, type code string, smart flag and
 * collection resources.
 */
package equipment

import java.io.Serializable
import meter.model.MeterShopModel
import meter.model.MeterType

data class MeterReplaceShareModel(
    /*
    表计code
     */
    var meterId: String? = null,
    /*
    新表计代码
     */
    var newMeterCode: String? = null,
    /*
    设备分类ID
     */
    var equipmentTypeId: String? = null,
    /*
    表计类型
     */
    var meterType: String? = null,
    /*
    是否智能
     */
    var isIntelligent: Boolean = false,
    /*
    当前表计采集信息集合
     */
    var resourceList: List<MeterShopModel>? = null
) : Serializable {

    /**
     * Recomputed on each read: finds the first MeterType whose code, as text, equals meterType
     * (code 1 matches "1"); null when meterType is null or unmatched.
     */
    val meterTypeName:String? get() = MeterType.values().firstOrNull { "${it.code}" == meterType}?.typeName
}
