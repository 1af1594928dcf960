/*
 * Serializable holder for an optional title and meter readings; percentages are shown by default.
 */
package app.meter3

import java.io.Serializable
import meter.model.MeterReadingModel

data class GarsaRelChartItemModel(
    val title: String?,
    val data: List<MeterReadingModel>?,
    val showPercent: Boolean = true
) :
    Serializable
