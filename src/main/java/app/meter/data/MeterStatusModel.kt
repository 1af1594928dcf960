/*
 * Serializable wrapper around the list of available meter status options.
 */
package app.meter.data

import java.io.Serializable

data class MeterStatusModel(
    val statusList: List<EquipmentItemModel>? = null
) : Serializable
