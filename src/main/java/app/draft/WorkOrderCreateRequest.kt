/*
 * Carries the fields for creating a work order as one Serializable value. Identity, classification
 * and description are fixed at construction. Location, shop, contact, attachment and equipment
 * fields are mutable and default to null, so they can be filled in afterwards.
 */
package app.draft

import java.io.Serializable

/**
 * Java serialization of this object also needs AttachmentRequest and EquipmentInfo objects in the
 * lists to be Serializable.
 */
data class WorkOrderCreateRequest(
    val projectNo: String,
    val projectName: String,
    var areaType: Int = 1,
    val workOrderType: String = "1",
    val problemDesc: String,
    val source: Int = 20,
    val classifyId: String,
    val classifyName: String,
    var locationId: String? = null,
    var locationName: String? = null,
    var locationDetail: String? = null,
    var expectServiceTime: String? = null,
    var shopNo: String? = null,
    var shopName: String? = null,
    var tenantName: String? = null,
    var contactMobile: String? = null,
    var attachmentReqList: List<AttachmentRequest>? = null,
    var locationType: String? = null,
    var taskItemId: String? = null,
    var equipmentList: List<EquipmentInfo>? = null,
    var abnormalItemIds: List<String>? = null,
    var customerIds: List<String>? = null
) : Serializable
