/*
 * Serializable body with a work order's classification, fault, location and problem description,
 * where locationName, classifyId and problemDesc cannot be null.
 */
package request

import java.io.Serializable

class WorkOrderReportRequest(
    private val workOrderId: String,
    private val empId: String?,
    private val classifyId: String,
    private val faultType: String?,
    private val faultName: String?,
    private val locationId: String?,
    private val locationName: String,
    private val locationType: String?,
    private val problemDesc: String,
) : Serializable
