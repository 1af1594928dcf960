/*
 * Serializable request carrying a non-null list of work order ids, which toString prints in full.
 */
package request

import java.io.Serializable

data class WorkOrderIdsRequest(val workOrderIds: List<String>) : Serializable {
    override fun toString(): String {
        return "WorkOrderIdsRequest(workOrderIds=$workOrderIds)"
    }
}
