/*
 * Holds the fields for creating a work order, all nullable and defaulting to null so callers can
 * set only some of them; taskItemId alone can be reassigned after construction.
 */
package form2

import java.io.Serializable

data class CreateWorkOrder(
    var taskItemId: String? = null,
    val locationName: String? = null,
    val locationId: String? = null,
    val id: String? = null,
    val type: String? = null,
    val locationDetail: String? = null,
    val problemDesc: String? = null,
    val problemTraceabilityUrl: String? = null
) : Serializable {
    /**
     * The empty companion still gives a CreateWorkOrder.Companion receiver for extension
     * functions.
     */
    companion object {}

    override fun toString(): String {
        return "JSCreateWorkOrder(taskItemId=$taskItemId, locationName=$locationName, locationId=$locationId, id=$id, type=$type, locationDetail=$locationDetail, problemDesc=$problemDesc, problemTraceabilityUrl=$problemTraceabilityUrl)"
    }

}
