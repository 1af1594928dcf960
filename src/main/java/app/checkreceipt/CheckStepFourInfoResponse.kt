/*
 * Holds the step-four difference details, mainly type, name, reason, description and attachments.
 * buildDiffCards reads these to fill its form cards.
 */
package app.checkreceipt

import form2.Attachment
import java.io.Serializable

data class CheckStepFourInfoResponse (
    private val applyId: String?,
    val diffType: String?,
    val diffTypeName: String?,
    val diffReason: String?,
    val diffReasonDesc: String?,
    private val otherContent: String?,
    val attachments: List<Attachment>?,
    private val bpmApprovalLogs: MutableList<Any>?,
    private val diffSum: String?,
    private val shopId: String?,
) : Serializable
