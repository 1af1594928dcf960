/*
 * Holds one selectable option that may carry nested sub-options of the same type.
 */
package app.meter.data

import java.io.Serializable

data class EquipmentItemModel(
    val label: String? = null,
    val value: String? = null,
    var isSelect: Boolean = false,
    val meterType: String? = null,
    val energyFeeTypeList: List<EquipmentItemModel>? = null,
) : Serializable
