/*
 * Pairs a required equipment id with a status held as a String, unlike the Int status in
 * DeviceDetail.
 */
package form2

import java.io.Serializable

data class UpdateEquipmentInfoRequest(
    val equipmentId: String,
    val equipmentStatus: String
): Serializable {
    override fun toString(): String {
        return "UpdateEquipmentInfoRequest(equipmentId=$equipmentId, equipmentStatus=$equipmentStatus)"
    }
}
