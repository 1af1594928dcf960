/*
 * Serializable wrapper around the list of meter type options for a meter.
 */
package app.meter.data

import java.io.Serializable

data class MeterTypeModel(
    val typeList : List<EquipmentItemModel>? = null
) : Serializable
