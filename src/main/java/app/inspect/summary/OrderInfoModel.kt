/*
 * Describes one linked work order; every field is nullable, and the companion object declares no
 * members.
 */
package app.inspect.summary

import java.io.Serializable

data class OrderInfoModel(
    val workOrderId: String? = null,
    val workOrderNo: String? = null,
    val status: String? = null,
    val statusDesc: String? = null,
    val problemDesc: String? = null,
    val workOrderType: Int? = null
) : Serializable {

    companion object
}
