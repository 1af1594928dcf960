/*
 * Bundles the old meter's detail, the new meter's equipment data and reading detail.
 */
package equipment

import java.io.Serializable

class MeterReplaceRecord(
    var original:MeterReplaceDetailModel?=null,
    var equipmentMeter:MeterEquipmentModel?=null,
    var newMeterReading:MeterReplaceDetailModel?=null
) : Serializable
