/*
 * Groups a work order's classification, fault, comment, files, charge flag, material and amounts
 * into one serializable body.
 */
package request

import java.io.Serializable

/**
 * As a plain class it has no generated equals or copy; private fields have no getters, and
 * nullable lists and amounts may stay null.
 */
class WorkOrderCompleteRequest(
    private val workOrderId: String,
    private val classifyId: String,
    private val classifyName: String,
    private val faultType: String,
    private val faultName: String,
    private val approveComment: String,
    private val ossFileNames: List<OssFileRequest>?,
    private val assistList: List<String>?,
    private val isCharge: Boolean,
    private val chargeAmount: Double?,
    private val material: String?,
    private val signUrl: String?,
    private val equipmentIdList: List<String>?,
    private val taskTimeAmount: Double?,
    private val materialAmount: Double?
) : Serializable
