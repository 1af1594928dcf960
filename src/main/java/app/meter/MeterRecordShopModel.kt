/*
 * Holds one shop or resource tied to a meter record, with its contract and fee details and its
 * reading, usage and energy lists, and is Serializable so it can be passed whole between
 * components.
 */
package app.meter

import java.io.Serializable
import meter.model.MeterReadingModel

/**
 * Description: 记录相关店铺
 */
data class MeterRecordShopModel(

    var meterReadDetailId: String?,

    var meterSettleRecordId: String?,

    var resourceId: String?,

    var resourceCode: String?,

    var resourceNo: String?,

    var resourceType: Int,

    var resourceTypeName: String?,

    var shopId: String?,

    var shopNo: String?,

    var shopName: String?,

    var contractId: String?,

    var statusDes: String?,

    var contractPeriod: String?,

    var businessTypeDes: String?,

    var cooperationMode: String?,

    var electricFeeScale: Float,

    var additionFee: Double,

    var energyFee: ArrayList<MeterReadingModel>?,

    var inMark: String?,

    var outMark: String?,

    var meterRecordType: Int,

    var readInfo: ArrayList<MeterReadingModel>?,

    var usageInfo: ArrayList<MeterReadingModel>?,

    var tenantCode: String?,

    var tenantName: String?,

    var isPush: Boolean
) : Serializable {

    /**
     * Recomputed from isPush on every read, "是" when true and "否" otherwise; having no backing
     * field and sitting outside the constructor, it is left out of equals, hashCode, copy,
     * toString and serialized state.
     */
    val pushStatusText: String
        get() = if (isPush) "是" else "否"
}
