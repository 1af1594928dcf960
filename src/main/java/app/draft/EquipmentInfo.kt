package app.draft

import java.io.Serializable

/** A device linked to a new work order. */
data class EquipmentInfo(
    val id: String?,
    val equipmentNo: String?,
) : Serializable
