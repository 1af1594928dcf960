/*
 * Serializable approval details: inspection number, approvers with a title, date and opinions; the
 * private approveTime defaults to 0.
 */
package app.inspection.model

import java.io.Serializable

data class BasicInfo(
    val approvalOpinions: String? = null,
    val approveDate: String? = null,
    private val approveTime: Int = 0,
    val approverInfoList: List<InspectorInfo>? = arrayListOf(),
    val approverTitle: String? = null,
    val tenantInspectId: String? = null,
    val tenantInspectNo: String? = null
): Serializable
