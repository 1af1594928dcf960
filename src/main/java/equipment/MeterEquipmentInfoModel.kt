package equipment

import java.io.Serializable

/** 表计基本信息 */
data class MeterEquipmentInfoModel(
        var baseInfo: MeterBaseInfoModel? = null,
        var shopInfo: MeterShopInfoModel? = null
) : Serializable

/** The name the meter service and the replace steps give it. */
typealias MeterEquipmentInfo = MeterEquipmentInfoModel
