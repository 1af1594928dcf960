package form2

import java.io.Serializable

/** The devices of a work order to update in one request. */
data class EquipmentBatchRequest(val deviceDetails: List<UpdateEquipmentInfoRequest>) : Serializable
