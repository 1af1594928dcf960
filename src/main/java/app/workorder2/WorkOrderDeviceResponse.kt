/*
 * A serializable device record from a work order, read through three getters and converted to a
 * DeviceDetail for display.
 */
package app.workorder2

import form2.DeviceDetail
import form2.DeviceLocation
import java.io.Serializable

data class WorkOrderDeviceResponse(
    private var equipmentLocation: String? = null,
    private var equipmentName: String? = null,
    private var equipmentNo: String? = null,
    private var id: String? = null,
    private var equipmentStatus: Int? = null,
    private var equipmentLocationId: String? = null,
    private var canEdit: Boolean? = null
) : Serializable {

    fun getId() = id

    fun getEquipmentStatus() = equipmentStatus

    fun getCanEdit() = canEdit

    /**
     * Location name and id are combined into one DeviceLocation. A null id becomes an empty
     * string, a null canEdit becomes false, and selected is passed on as isOrigin.
     */
    fun toDeviceDetail(selected: Boolean = false): DeviceDetail {
        return DeviceDetail(
            DeviceLocation(equipmentLocation, equipmentLocationId),
            "",
            equipmentName,
            equipmentNo,
            id ?: "",
            equipmentStatus,
            canEdit = canEdit == true,
            isOrigin = selected
        )
    }

}
