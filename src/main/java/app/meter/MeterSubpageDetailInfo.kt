package app.meter

import java.io.Serializable
import meter.model.AppMeterButton

/**
 * Only meterButton and garsaRel may be null. Title and tabs are always required.
 */
data class MeterSubpageDetailInfo(
    val meterTitleInfo: MeterTitleInfo,
    val meterTabs: List<GarsaRelTabModel>,
    val meterButton: AppMeterButton?,
    val garsaRel: MeterSubpageDetailModel?
): Serializable {
}
