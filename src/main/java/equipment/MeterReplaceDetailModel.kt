/*
 * Holds one meter's side of a replacement: its reading mode, current readings, attachments and
 * remark, tied to the meter and work-order record ids.
 */
package equipment

import form2.OssImage
import java.io.Serializable
import meter.model.MeterReadingModel

/**
 * Only currentReadings is read-only after construction; every field may be null.
 */
data class MeterReplaceDetailModel(
    /*
    表计code
     */
    var meterId: String? = null,
    /*
    表计工单记录id
     */
    var meterWellRecordId: String? = null,
    /*
    读数方式
     */
    var meterReadMode: Int? = null,
    /*
    表计读数值
     */
    val currentReadings: List<MeterReadingModel>? = null,
    /*
    附件
     */
    var attachmentList: List<OssImage>? = null,
    /*
    备注
     */
    var remark: String? = null
) : Serializable
