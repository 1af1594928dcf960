package workorder.model

import java.io.Serializable

/**
 * Body of a check-accept call: the review detail passes (workOrderId, pass), the operation check
 * screen rejects with (taskId, isApproval = false, reason).
 */
data class OperationCheckRequest(
    val workOrderId: String? = null,
    val pass: Boolean? = null,
    val taskId: String? = null,
    val isApproval: Boolean? = null,
    val reason: String? = null,
) : Serializable
