/*
 * Serializable work order reference whose order number and id may each be null.
 */
package app.model2

import java.io.Serializable

data class WorkOrderInfo(
    val orderNo: String?,
    val orderId: String?,
) : Serializable
