/*
 * Serializable response payload that pairs a list of meter readings with a fetch-time string.
 */
package app.meter.data

import java.io.Serializable
import meter.model.MeterReadingModel

data class MeterIntelliDataModel(
    /** 实时数值数据 */
    val currentReadings: List<MeterReadingModel>? = null,
    /** 获取时间 */
    val fetchTime: String? = null,
) : Serializable
