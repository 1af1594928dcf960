/*
 * Serializable request carrying a single non-null work order id.
 */
package request

import java.io.Serializable

data class WorkOrderIdRequest(val workOrderId: String): Serializable {
    override fun toString(): String {
        return "WorkOrderIdRequest(workOrderId=$workOrderId)"
    }
}
