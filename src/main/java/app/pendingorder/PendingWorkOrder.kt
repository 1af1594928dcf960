/*
 * Serializable record of one pending work order, pairing text submit and suspend-approval times
 * with numeric seconds fields and a nested suspend reason.
 */
package app.pendingorder

import java.io.Serializable

/**
 * Every field is mutable with a null or zero default, so an empty instance can be filled later;
 * SuspendReason being Serializable lets the whole object serialize.
 */
data class PendingWorkOrder(
    var workOrderId: String? = null,
    var workOrderNo: String? = null,
    var status: Int = 0,
    var statusDesc: String? = null,
    var source: Int = 0,
    var sourceName: String? = null,
    var areaType: Int = 0,
    var areaTypeName: String? = null,
    var locationShop: String? = null,
    var problemSketch: String? = null,
    var suspendReason: SuspendReason? = null,
    var submitTime: String? = null,
    var submitTimeSeconds: Long = 0,
    var suspendApprovedTime: String? = null,
    var suspendApprovedTimeSeconds: Long = 0,
    var suspendHoldSeconds: Long = 0
): Serializable
