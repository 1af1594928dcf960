package app.draft

import java.io.Serializable

/** A device that a work order is raised on. */
data class EquipmentInfo(val equipmentId: String?, val equipmentNo: String?) : Serializable
