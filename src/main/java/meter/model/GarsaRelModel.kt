package meter.model

import app.workbench.meter.MeterReadMode
import form2.OssImage
import java.io.Serializable

/**
 * One meter reading as the meter service returns it (getGarsaRel, the replace and zeroing steps) and takes back when
 * the reading is submitted: the meter, its well's counts, the reading types and charge periods to choose, the
 * readings before and now, the shops that share it, photos and remark. The read mode, remark, photos and shops are
 * changed in place while the user edits.
 */
data class GarsaRelModel(
    val meterId: String? = null,
    val meterWellRecordId: String? = null,
    val meterCode: String? = null,
    val meterTypeName: String? = null,
    /** 2 = a shared meter, whose entering and leaving shops are chosen. */
    val meterCategory: Int = 0,
    val isShared: Boolean = false,
    val isIntelligent: Boolean = false,
    var meterReadMode: Int = 0,
    val wellName: String? = null,
    val readingCount: Int = 0,
    val unReadingCount: Int = 0,
    val multiplyingPower: String? = null,
    val bizDateRange: String? = null,
    val resourceList: List<MeterShopModel>? = null,
    val inShops: ArrayList<app.workbench.metershop.MeterShopModel> = arrayListOf(),
    val outShops: ArrayList<app.workbench.metershop.MeterShopModel> = arrayListOf(),
    val readingTypeList: List<MeterReadingTypeModel>? = null,
    val chargPeriodList: List<MeterReadingTypeModel>? = null,
    val preReadings: List<MeterReadingModel>? = null,
    val currentReadings: List<MeterReadingModel>? = null,
    val afterReadings: List<MeterReadingModel>? = null,
    var attachmentList: List<OssImage>? = null,
    var beforeAttachmentList: List<OssImage>? = null,
    var afterAttachmentList: List<OssImage>? = null,
    var remark: String? = null,
    val submitUser: String? = null,
    val submitTime: String? = null,
    val appMeterButton: AppMeterButton? = null,
    /** The edit page's hint and ratio prompt, whether the well has more meters to read, and why the reading is sent. */
    val tips: String? = null,
    val ratioDialog: RatioDialog? = null,
    val hasMultipleUnReadings: Boolean = false,
    val reasonType: Int = 0,
) : Serializable {
    /** Read by the meter itself: an intelligent meter not set to be read by hand (as GarsaRelChangeModel reads it). */
    val isAutoReadMode: Boolean get() = isIntelligent && meterReadMode != MeterReadMode.MANUALLY.value
}
