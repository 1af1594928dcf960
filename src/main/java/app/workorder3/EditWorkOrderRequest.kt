package app.workorder3

import java.io.Serializable

/**
 * 编辑工单请求体（对应接口字段）
 */
data class EditWorkOrderRequest(
    val workOrderId: String?,
    var locationDetail: String?=null,
    var problemDesc: String?=null,
    var contactMobile: String?=null,
    var contactName: String?=null,
    var classifyId: String?=null,
    var secondClassifyId: String?=null,
    var locationInfo: LocationParam?=null
) : Serializable
