/*
 * Holds one work order's detail as a serializable response and derives display values from it.
 * Most fields are read-only and start as null or zero; private ones are read through the explicit
 * getters below. handlersText and isUrgent both read the status code, and toDetailCard combines
 * them with the warning time into a WorkOrderCard. toSummary copies the location, classification
 * and contact fields into a TransmittedWorkOrder. The two button methods set showArea on elements
 * of buttons, so EITHER buttons appear in insideButtons only after dispatchEitherButtons has
 * placed them.
 */
package app.model2

import app.workorder.WorkOrderCard
import app.workorder2.WorkOrderDevice
import base.BaseResp
import form2.TransmittedWorkOrder
import form2.UserRole
import java.io.Serializable
import text.util.buildColoredText
import text.util.buildTelLink

class WorkOrderDetail : Serializable, BaseResp {
    //区域
    private val areaType = 0

    fun getAreaType(): Int {
        return areaType
    }

    //区域名称
    private val areaTypeName: String? = null

    //现场照片
    val problemPics: List<PicFile>? = null

    //工单分类名称
    val classifyName: String? = null

    //工单分类名称id
    val classifyId: String? = null

    //工单二级分类名称id
    val secondClassifyId: String? = null

    //工单二级分类名称
    val secondClassifyName: String? = null

    //期望上门时间
    val expectServiceTime: String? = null

    //地点编号
    private val locationId: String? = null

    //地点名称
    val locationName: String? = null

    //详细地点
    val locationDetail: String? = null

    //地点类型
    private val locationType = 0

    //地点类型名称
    private val locationTypeName: String? = null

    //问题描述
    val problemDesc: String? = null

    //关联联系人
    private val linkman: UserRole? = null

    //协作人
    val assistants: List<UserRole>? = null

    //工单提交人
    private val submitter: UserRole? = null

    //当前处理人
    val handlers: List<UserRole>? = null

    //专业人员
    val majorMan: UserRole? = null

    //商场名称
    private val shopName: String? = null

    //商场编号
    private val shopNo: String? = null

    //工单来源
    private val source: String? = null

    //工单来源名称
    private val sourceName: String? = null

    //提交时间
    private val submitTime: String? = null

    //完工时间
    private val finishTime: String? = null

    //终止时间
    private val terminatedTime: String? = null

    //超时时间
    private val overtime: String? = null

    private val workOrderId: String? = null

    private val workOrderNo: String? = null

    private val workOrderTypeName: String? = null

    /**
     * Status code. The values "11" and "99" hide the handler link in handlersText and make
     * isUrgent false.
     */
    private val status: String? = null

    //工单状态名称
    private val statusName: String? = null

    private val detailTitle: String? = null
    val accumulatedHandleCostTime: String? = null
    val handleCostTime: String? = null

    /**
     * Supplies the text and color of the parenthesised suffix after the creation time in
     * toDetailCard.
     */
    private val warnTimeInfo: TimeInfo? = null

    /**
     * The only reassignable field. Reassigning it changes hashCode, because buttons takes part in
     * equals and hashCode.
     */
    var buttons: List<OperationButton>? = null
    val needEvaluateScore: Boolean? = null
    private val equipmentInfoList: List<WorkOrderDevice>? = null

    //到达现场时是否需要上传现场照片
    val needArriveSpotPhoto: Boolean? = null

    //当前用户关注此工单的标志true:已关注，false:未关注
    private val userFollowing: Boolean? = null

    //关注工单的id
    val followId: String? = null

    //催单次数，次数>=1表示已被催单
    private val urgeCount: Int? = null

    /**
     * 一些操作提示
     */
    val operationTip: String? = null

    //为"1"时作废后回到操作流程（is_true）
    val isTrue: String? = null

    //为1时表示有异常信息
    private val hasExceptions = 0
    val exceptionTraceUrl: String? = null

    /**
     * Compares every field that hashCode mixes in, one by one, so equal objects always produce
     * equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkOrderDetail) return false
        if (areaType != other.areaType) return false
        if (areaTypeName != other.areaTypeName) return false
        if (problemPics != other.problemPics) return false
        if (classifyName != other.classifyName) return false
        if (classifyId != other.classifyId) return false
        if (secondClassifyId != other.secondClassifyId) return false
        if (secondClassifyName != other.secondClassifyName) return false
        if (expectServiceTime != other.expectServiceTime) return false
        if (locationId != other.locationId) return false
        if (locationName != other.locationName) return false
        if (locationDetail != other.locationDetail) return false
        if (locationType != other.locationType) return false
        if (locationTypeName != other.locationTypeName) return false
        if (problemDesc != other.problemDesc) return false
        if (linkman != other.linkman) return false
        if (assistants != other.assistants) return false
        if (submitter != other.submitter) return false
        if (handlers != other.handlers) return false
        if (majorMan != other.majorMan) return false
        if (shopName != other.shopName) return false
        if (shopNo != other.shopNo) return false
        if (source != other.source) return false
        if (sourceName != other.sourceName) return false
        if (submitTime != other.submitTime) return false
        if (finishTime != other.finishTime) return false
        if (terminatedTime != other.terminatedTime) return false
        if (overtime != other.overtime) return false
        if (workOrderId != other.workOrderId) return false
        if (workOrderNo != other.workOrderNo) return false
        if (workOrderTypeName != other.workOrderTypeName) return false
        if (status != other.status) return false
        if (statusName != other.statusName) return false
        if (detailTitle != other.detailTitle) return false
        if (accumulatedHandleCostTime != other.accumulatedHandleCostTime) return false
        if (handleCostTime != other.handleCostTime) return false
        if (warnTimeInfo != other.warnTimeInfo) return false
        if (buttons != other.buttons) return false
        if (needEvaluateScore != other.needEvaluateScore) return false
        if (equipmentInfoList != other.equipmentInfoList) return false
        if (needArriveSpotPhoto != other.needArriveSpotPhoto) return false
        if (userFollowing != other.userFollowing) return false
        if (followId != other.followId) return false
        if (urgeCount != other.urgeCount) return false
        if (operationTip != other.operationTip) return false
        if (hasExceptions != other.hasExceptions) return false
        if (exceptionTraceUrl != other.exceptionTraceUrl) return false
        return true
    }

    /**
     * Uses the usual 31-multiplier chain. Lines that call hashCode without an elvis still give 0
     * for null, because Kotlin's nullable Any?.hashCode extension returns 0 for null, matching the
     * explicit "?: 0" lines.
     */
    override fun hashCode(): Int {
        var result = areaType
        result = 31 * result + (areaTypeName?.hashCode() ?: 0)
        result = 31 * result + (problemPics?.hashCode() ?: 0)
        result = 31 * result + classifyName.hashCode()
        result = 31 * result + classifyId.hashCode()
        result = 31 * result + (secondClassifyId?.hashCode() ?: 0)
        result = 31 * result + (secondClassifyName?.hashCode() ?: 0)
        result = 31 * result + (expectServiceTime?.hashCode() ?: 0)
        result = 31 * result + (locationId?.hashCode() ?: 0)
        result = 31 * result + (locationName?.hashCode() ?: 0)
        result = 31 * result + (locationDetail?.hashCode() ?: 0)
        // Int fields are mixed in directly as their own value.
        result = 31 * result + locationType
        result = 31 * result + (locationTypeName?.hashCode() ?: 0)
        result = 31 * result + problemDesc.hashCode()
        result = 31 * result + (linkman?.hashCode() ?: 0)
        result = 31 * result + (assistants?.hashCode() ?: 0)
        result = 31 * result + (submitter?.hashCode() ?: 0)
        result = 31 * result + (handlers?.hashCode() ?: 0)
        result = 31 * result + (majorMan?.hashCode() ?: 0)
        result = 31 * result + (shopName?.hashCode() ?: 0)
        result = 31 * result + (shopNo?.hashCode() ?: 0)
        result = 31 * result + source.hashCode()
        result = 31 * result + sourceName.hashCode()
        result = 31 * result + submitTime.hashCode()
        result = 31 * result + (finishTime?.hashCode() ?: 0)
        result = 31 * result + (terminatedTime?.hashCode() ?: 0)
        result = 31 * result + (overtime?.hashCode() ?: 0)
        result = 31 * result + workOrderId.hashCode()
        result = 31 * result + workOrderNo.hashCode()
        result = 31 * result + workOrderTypeName.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusName?.hashCode() ?: 0)
        result = 31 * result + detailTitle.hashCode()
        result = 31 * result + (accumulatedHandleCostTime?.hashCode() ?: 0)
        result = 31 * result + (handleCostTime?.hashCode() ?: 0)
        result = 31 * result + (warnTimeInfo?.hashCode() ?: 0)
        result = 31 * result + (buttons?.hashCode() ?: 0)
        result = 31 * result + (needEvaluateScore?.hashCode() ?: 0)
        result = 31 * result + (equipmentInfoList?.hashCode() ?: 0)
        result = 31 * result + (needArriveSpotPhoto?.hashCode() ?: 0)
        result = 31 * result + (userFollowing?.hashCode() ?: 0)
        result = 31 * result + (followId?.hashCode() ?: 0)
        result = 31 * result + (urgeCount?.hashCode() ?: 0)
        result = 31 * result + (operationTip?.hashCode() ?: 0)
        result = 31 * result + hasExceptions
        result = 31 * result + (exceptionTraceUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the same fields, in the same order, as equals.
     */
    override fun toString(): String {
        return "WorkOrderDetail(areaType=$areaType, areaTypeName=$areaTypeName, problemPics=$problemPics, " +
                "classifyName=$classifyName, classifyId=$classifyId, secondClassifyId=$secondClassifyId, " +
                "secondClassifyName=$secondClassifyName, expectServiceTime=$expectServiceTime, " +
                "locationId=$locationId, locationName=$locationName, locationDetail=$locationDetail, " +
                "locationType=$locationType, locationTypeName=$locationTypeName, problemDesc=$problemDesc, " +
                "linkman=$linkman, assistants=$assistants, submitter=$submitter, handlers=$handlers, " +
                "majorMan=$majorMan, shopName=$shopName, shopNo=$shopNo, source=$source, " +
                "sourceName=$sourceName, submitTime=$submitTime, finishTime=$finishTime, " +
                "terminatedTime=$terminatedTime, overtime=$overtime, workOrderId=$workOrderId, " +
                "workOrderNo=$workOrderNo, workOrderTypeName=$workOrderTypeName, status=$status, " +
                "statusName=$statusName, detailTitle=$detailTitle, " +
                "accumulatedHandleCostTime=$accumulatedHandleCostTime, handleCostTime=$handleCostTime, " +
                "warnTimeInfo=$warnTimeInfo, buttons=$buttons, needEvaluateScore=$needEvaluateScore, " +
                "equipmentInfoList=$equipmentInfoList, needArriveSpotPhoto=$needArriveSpotPhoto, " +
                "userFollowing=$userFollowing, followId=$followId, urgeCount=$urgeCount, " +
                "operationTip=$operationTip, hasExceptions=$hasExceptions, exceptionTraceUrl=$exceptionTraceUrl)"
    }

    /**
     * Returns display markup for the current handlers. It returns null when there are none, or
     * when the status is "11" or "99".
     */
    val handlersText: CharSequence?
        get() {
            if (handlers.isNullOrEmpty()) return null
            // The isNullOrEmpty check above returns early on null, so the list here is non-null
            // and has at least one element.
            val nameList =
                handlers!!
            if (status == "11" || status == "99") return null
            val nameListSize = nameList.size
            val handlersText: String
            // With two or more handlers, at most the first three names are joined with "、". For
            // example, five handlers A to E give "A、B、C等5人", while two handlers give "A、B".
            if (nameListSize > 1) {
                val names =
                    if (nameListSize > 3) {
                        val subView = nameList.subList(0, 3)
                        subView.joinToString("、") { handler ->
                            handler.userName
                        }
                    } else {
                        nameList.joinToString("、") { handler -> handler.userName
                        }
                    }
                handlersText = if (nameListSize > 3) {
                    "${names}等${nameListSize}人"
                } else {
                    names
                }
                // The link target lists the userId of every handler, not just the three names
                // shown. Null ids are dropped, and the rest are joined with joinToString's default
                // ", " separator.
                return ("<a href=\"tel_list:"
                        + nameList
                    .mapNotNull { it.userId }
                    .joinToString()
                        + "\">"
                        + handlersText
                        + "</a>")
            } else {
                // A single handler becomes a phone link built from that handler's phone and name.
                val handler = nameList.first()
                return buildTelLink(handler.phone, handler.userName)
            }
        }

    /**
     * Returns only buttons that currently report INSIDE. A null buttons list gives an empty list,
     * never null.
     */
    val insideButtons: List<OperationButton>
        get() = buttons?.filter { button -> button.getShowAreaType() == ShowArea.INSIDE }.orEmpty()


    /**
     * Places each EITHER button through applyButtonPlacement. The filter builds its list before
     * any button is changed, so the set of buttons to place is fixed at the start. If buttons is
     * null, nothing happens.
     */
    fun dispatchEitherButtons() {
        val eitherButtons =
            buttons?. filter { button -> button.getShowAreaType() == ShowArea.EITHER }
        eitherButtons?.forEach { button -> applyButtonPlacement(button) }
    }

    /**
     * Counts the buttons that report OUTSIDE anew on every call. If fewer than 2 are outside, the
     * given button goes OUTSIDE; with 2 or more, it goes INSIDE. For example, 0 or 1 outside
     * buttons puts it OUTSIDE. The result is stored as the enum constant's name string.
     */
    fun applyButtonPlacement(button: OperationButton) {
        val outSideButtons = buttons?.filter { it.getShowAreaType() == ShowArea.OUTSIDE }.orEmpty()
        button.showArea = ( if (outSideButtons.size < 2) {
            ShowArea.OUTSIDE
        } else {
            ShowArea.INSIDE
        }.name )
    }

    /**
     * Urgent means the status is neither "11" nor "99" and the order has been urged at least once.
     * A null status passes the status test, and a null urgeCount counts as 0, which fails.
     */
    val isUrgent: Boolean
        get() = status.let { it != "11" && it != "99" } && (urgeCount ?:0)>= 1

    /**
     * The explicit getters below expose private fields read-only.
     */
    fun getStatus(): String? {
        return status
    }

    fun getSourceName(): String? {
        return sourceName
    }

    fun getSubmitter(): UserRole? {
        return submitter
    }

    fun getEquipmentInfoList(): List<WorkOrderDevice>? {
        return equipmentInfoList
    }

    fun getUserFollowing(): Boolean? {
        return userFollowing
    }

    fun getWarnTimeInfo(): TimeInfo? {
        return warnTimeInfo
    }

    fun getWorkOrderId(): String? {
        return workOrderId
    }

    fun getWorkOrderNo(): String? {
        return workOrderNo
    }

    fun getLinkman(): UserRole? {
        return linkman
    }

    /**
     * Any value other than 1, including the default 0, means no exception.
     */
    fun hasException(): Boolean {
        return hasExceptions == 1
    }

    /**
     * workOrderId, problemDesc, classifyId and classifyName become empty strings when null. All
     * other values pass through as they are, and the linkman's name and phone stay null when there
     * is no linkman.
     */
    fun toSummary(): TransmittedWorkOrder {
        return TransmittedWorkOrder(
            workOrderId.orEmpty(),
            areaType,
            locationId,
            locationName,
            locationType,
            locationTypeName,
            locationDetail,
            problemDesc.orEmpty(),
            linkman?.userName,
            linkman?.phone,
            shopNo,
            classifyId.orEmpty(),
            classifyName.orEmpty(),
            secondClassifyId,
            secondClassifyName
        )
    }

    /**
     * Builds the list card. processorName comes from handlersText, so it is null for statuses "11"
     * and "99" or when there are no handlers. isUrgent uses the same status rule.
     */
    fun toDetailCard(): WorkOrderCard {
        return WorkOrderCard(
            tags = workOrderId,
            name = detailTitle,
            status = statusName,
            statusColor = StatusCodeMapper.mapCodeToGrade(status),
            statusBackground = StatusCodeMapper.mapCodeToKind(status),
            createTime = submitTime,
            createTimeSuffix = buildColoredText(warnTimeInfo?.text?.let { """($it)""" }.orEmpty(), warnTimeInfo?.color),
            terminatedTime = terminatedTime,
            processorName = handlersText,
            isUrgent = isUrgent
        )
    }
}
