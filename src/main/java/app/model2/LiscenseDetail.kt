/*
 * Holds one licence application's detail and turns it into display data. The status getters map
 * the numeric status onto ApproveStatus labels, icons and colours. buildDetailItems walks the
 * optional info blocks in a fixed order and emits one TransformDetail per block present, passing
 * most phone fields through formatSlashes. licenseType decides which fields the decoration and
 * construction blocks show. buildDetailItems also writes positions into the worker objects, so it
 * changes the worker list it reads.
 */
package app.model2

import app.resource.ColorRes
import app.resource.ResourceIds
import app.task.resources.ResourceIdsB
import app.workorder4.ApproveStatus
import form2.AttachmentInfo
import java.io.Serializable

/**
 * Any nullable block may be absent, and buildDetailItems skips each one that is null. licenseType
 * is compared against "DECORATION" and "CONSTRUCTION_ADMISSION", and status against ApproveStatus
 * codes.
 */
data class LiscenseDetail(
    var licenseType: String,
    var applicationUserInfo: ApplicationUserInfo?,
    var shopInfo: ShopInfo?,
    var decorationInfo: DecorationInfo?,
    var constructionCorporationInfo: ConstructionCorporationInfo?,
    var constructionWorkerList: List<ConstructionWorker>?,
    var attachmentInfo: AttachmentInfo?,
    var workOrderId: String,
    var licenseApplicationId: String,
    var classifyName: String,
    var classifyId: String,
    var status: Int,
    var applyTime: String,
    var canHandle: Boolean,
    var overTime: String,
    var processNodeCode: String?,
    var canTransfer: Boolean
) : Serializable {

    /**
     * Turns a slash-separated string into a space-separated one with a leading plus, for example
     * "12/345" becomes "+12 345". Null stays null, and a string without "/" is returned unchanged
     * with no plus added.
     */
    fun formatSlashes(originalString:String?):String? {
        var formattedString = originalString
        if (formattedString != null) {
            if (formattedString.contains("/")) {
                // Empty parts survive the split, so "12/" yields "+12 " and "/345" yields "+ 345".
                val parts = formattedString.split("/")
                // Only the first part gets the "+" prefix and each later part gets one leading
                // space, so joining with an empty separator leaves single spaces between parts.
                val formattedParts = parts.mapIndexed { index, part ->
                    if (index == 0) {
                        "+$part"
                    } else {
                        " $part"
                    }
                }
                formattedString = formattedParts.joinToString("")
            }
        }

        return formattedString
    }

    /**
     * Returns a label only for the four listed codes and null for any other code, so callers must
     * handle a missing label.
     */
    fun getStatusName(): String? {
        return when (status) {
            ApproveStatus.Audit.code -> ApproveStatus.Audit.label
            ApproveStatus.AuditComplete.code -> ApproveStatus.AuditComplete.label
            ApproveStatus.Refuse.code -> ApproveStatus.Refuse.label
            ApproveStatus.Received.code -> ApproveStatus.Received.label
            else -> null
        }
    }

    /**
     * Only Audit and Refuse get their own icon. Received and any unknown code fall back to the
     * audit-complete icon, while getStatusName returns null for unknown codes.
     */
    fun getStatusIcon(): Int {
        return when (status) {
            ApproveStatus.Audit.code -> ResourceIds.ic_item_audit
            ApproveStatus.AuditComplete.code -> ResourceIds.ic_item_audit_complete
            ApproveStatus.Refuse.code -> ResourceIds.ic_item_refuse
            else -> ResourceIds.ic_item_audit_complete
        }
    }

    /**
     * Uses the same fallback as getStatusIcon, so Received and unknown codes take the
     * AuditComplete colour.
     */
    fun getStatusTextColor(): Int {
        return when (status) {
            ApproveStatus.Audit.code -> ColorRes.colorAudit
            ApproveStatus.AuditComplete.code -> ColorRes.colorAuditComplete
            ApproveStatus.Refuse.code -> ColorRes.colorRefuse
            else -> ColorRes.colorAuditComplete
        }
    }

    /**
     * True only for the AuditComplete code, so Received does not count as complete.
     */
    fun isAuditComplete(): Boolean {
        return status == ApproveStatus.AuditComplete.code
    }

    /**
     * Sections are added in a fixed order: applicant, shop, decoration, construction unit,
     * workers. A null block adds nothing, so the list can be empty and a position in it does not
     * map to a fixed section.
     */
    fun buildDetailItems(): List<TransformDetail> {
        val list = mutableListOf<TransformDetail>()

        // 申请人信息（通用）
        applicationUserInfo?.let {
            // A null contact mobile becomes an empty string here, whereas the other formatted
            // phone fields below pass null through.
            list.add(
                TransformDetail(
                    typeName = ResourceIdsB.drawableIdApplicant,
                    keyValue1 = it.tenantName to "申请人",
                    keyValue2 = (formatSlashes(it.tenantContactMobile) ?: "") to "联系电话",
                    keyValue3 = it.tenantPosition to "职位"
                )
            )
        }

        // 店铺信息（通用）
        shopInfo?.let {
            // The shop phone goes through formatSlashes with no empty-string fallback, so a null
            // phone stays null in keyValue5.
            list.add(
                TransformDetail(
                    typeName = ResourceIdsB.drawableIdShop,
                    keyValue1 = it.shopName to "店铺名称",
                    keyValue2 = it.shopNo to "店铺号",
                    keyValue3 = it.corporationName to "公司名称",
                    keyValue4 = it.shopContactName to "联系人",
                    keyValue5 = formatSlashes(it.shopContactPhone) to "手机号"
                )
            )
        }

        // 装修信息
        decorationInfo?.let {
            // Any licenseType other than the two handled here adds no decoration section, even
            // when decorationInfo is present.
            when (licenseType) {
                "DECORATION" -> {
                    list.add(
                        TransformDetail(
                            typeName = ResourceIdsB.drawableIdDecoration,
                            keyValue1 = it.decorationLocation to "装修位置",
                            keyValue2 = it.setUpLocation to "搭建位置",
                            keyValue3 = it.decorationType to "装修类型",
                            keyValue4 = it.getValidDateRange() to "装修日期",
                            keyValue5 = it.estimatedPower to "用电负荷预估",
                            keyValue6 = it.description to "装修描述"
                        )
                    )
                }
                "CONSTRUCTION_ADMISSION" -> {
                    // Admission licences tag the section with decorationType and show the related
                    // licence id. When that id is null they show the attachment URL instead, and
                    // relatedLicenseId is also passed in its own field.
                    list.add(
                        TransformDetail(
                            typeName = ResourceIdsB.drawableIdDecoration,
                            decorationType = "CONSTRUCTION_ADMISSION",
                            keyValue1 = it.decorationLocation to "装修位置",
                            keyValue2 = it.setUpLocation to "搭建位置",
                            keyValue3 = it.decorationType to "装修类型",
                            keyValue4 = (it.relatedLicenseId ?: it.decorationAttachmentUrl) to "装修许可证",
                            relatedLicenseId = it.relatedLicenseId
                        )
                    )
                }
            }
        }

        // 施工单位信息
        constructionCorporationInfo?.let {
            // Uses the same licenseType split as the decoration block. Admission shows only the
            // unit name and on-site contact, while decoration also shows the applicant, the
            // hotline and the worker count.
            when (licenseType) {
                "DECORATION" -> {
                    list.add(
                        TransformDetail(
                            typeName = ResourceIdsB.drawableIdConstruction,
                            keyValue1 = it.constructionCorporationName to "单位名称",
                            keyValue2 = it.proposer to "装修申请人",
                            keyValue3 = formatSlashes(it.proposerPhone) to "申请人联系电话",
                            keyValue4 = it.constructionDirector to "现场对接人",
                            keyValue5 = formatSlashes(it.sceneHotline) to "现场对接人联系电话",
                            keyValue6 = it.workerCount to "施工人数"
                        )
                    )
                }
                "CONSTRUCTION_ADMISSION" -> {
                    list.add(
                        TransformDetail(
                            typeName = ResourceIdsB.drawableIdConstruction,
                            decorationType = "CONSTRUCTION_ADMISSION",
                            keyValue1 = it.constructionCorporationName to "单位名称",
                            keyValue2 = it.constructionContactName to "现场对接人",
                            keyValue3 = formatSlashes(it.constructionContactPhone) to "现场对接人联系电话"
                        )
                    )
                }
            }
        }

        // 施工人员信息
        constructionWorkerList?.let { workers ->
            if (workers.isNotEmpty()) {
                // Writes each worker's position back into the worker objects. indexOf returns the
                // first equal element, so distinct workers get 0, 1, 2 in list order.
                workers.forEach { worker ->
                    worker.index = workers.indexOf(worker)
                }
                // The worker section is marked with type 1 and carries the list itself instead of
                // key/value pairs. An empty list adds no section.
                list.add(
                    TransformDetail(
                        typeName = ResourceIdsB.drawableIdWorkers,
                        type = 1,
                        workerList = workers
                    )
                )
            }
        }

        return list
    }



    /**
     * Declares an empty companion object, which lets companion-level extension functions be
     * declared for LiscenseDetail.
     */
    companion object
}
