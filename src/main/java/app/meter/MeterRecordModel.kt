package app.meter

import form2.OssImage
import java.io.Serializable
import meter.model.MeterReadingModel

/**
 * Description: 仪表记录 Model
 */
data class MeterRecordModel(

    var meterReadRecordId: String?,

    var meterWellRecordId: String?,

    var meterRecordType: Int,

    var meterRecordTypeName: String?,

    var meterId: String?,

    var projectNo: String?,

    var meterRecordMonth: String?,

    var previousReadNum: ArrayList<MeterReadingModel>?,

    var currentReadNum: ArrayList<MeterReadingModel>?,

    var remarks: String?,

    var createTime: String?,

    var createBy: String?,

    var status: Int,

    var isShare: Boolean,

    var picList: ArrayList<OssImage>?,

    var shareList: ArrayList<MeterRecordShopModel>?,

    var newShareList: ArrayList<MeterRecordShopModel>?,

    var usageInfo: UsageInfo?,

    var isPush: Boolean,

    var pushStatusDesc: String?,

    var totalConsumption: ArrayList<MeterReadingModel>?,

    var consumptionUnit: Double,

    var allocatedCapacity: Double,

    var allocatedCapacityUnit: Double,

    var adjustShareScale: Boolean

) : Serializable
