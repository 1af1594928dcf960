/*
 * A serializable request for a work order's customers; querySource defaults to 20.
 */
package request

import java.io.Serializable

class WorkOrderCustomersRequest(
  private val querySource: Int = 20,
  private val workOrderId: String,
  private val customerIds: List<String>? = null,
) : Serializable
