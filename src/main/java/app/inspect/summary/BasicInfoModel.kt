/*
 * Holds one inspection's basic facts, including its inspectors, a signature image and its linked
 * orders; every field defaults to null.
 */
package app.inspect.summary

import form2.OssImage
import java.io.Serializable

data class BasicInfoModel(
    val operateInspectId: String? = null,
    val operateInspectNo: String? = null,
    val createDate: String? = null,
    val inspectorInfoList: List<InspectorModel>? = null,
    val tenantSignFile: OssImage? = null,
    val relatedOrderInfoList: List<OrderInfoModel>? = null
) : Serializable
