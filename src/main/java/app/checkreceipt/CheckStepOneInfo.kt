/*
 * Carries the first-step data of a check record as nullable values: the inspection header, the
 * shop it concerns, the inspectors and several status flags. Every property is a val set to null
 * where it is declared, so the shown code never assigns one, and an instance built by the
 * constructor alone holds no data. toStoreInfo and the two getters work out derived values from
 * the raw strings each time they are read. equals, hashCode and toString all cover the same 36
 * fields, the private ones included.
 */
package app.checkreceipt

import app.core.formatDateTime
import com.belberio.lib.common.bean.shop.LabelInfo
import com.belberio.lib.common.bean.shop.StoreInfo
import java.io.Serializable

/**
 * 检查单信息 step 1
 */
class CheckStepOneInfo : Serializable {
    /**
     * Private fields are still read by equals, hashCode and toString, so adding or removing a
     * field means changing all three.
     */
    private val id: String? = null
    private val applyNo: String? = null
    /**
     * Kept as the raw text; getFormattedInspectDateTime gives the display form.
     */
    val inspectDateTime: String? = null                // 检查时间
    private val inspectType: String? = null
    private val inspectTypeName: String? = null
    val inspectSubType: String? = null
    private val inspectSubTypeName: String? = null
    val applyStatus: String? = null
    val handler: String? = null            //显示的处理人
    private val applyStatusDesc: String? = null//状态描述
    val mixcCardFlag: String? = null            //云集卡开通
    val createBy: String? = null

    val shopId: String? = null
    val shopNo: String? = null
    val shopName: String? = null
    private val projectNo: String? = null
    val busiType: String? = null
    /**
     * Kept as a string: getUtilizationArea parses it on every call, while equals compares this raw
     * text.
     */
    private val utilizationArea: String? = null         // 使用面积
    private val operationType: String? = null
    val operationTypeName: String? = null
    private val collectWay: String? = null
    val collectWayName: String? = null
    val secondCollectWayName: String? = null
    private val secondCollectWay: String? = null
    val rentType: String? = null
    val rentTypeName: String? = null
    val shopStageStateName: String? = null
    val shopStageState: String? = null
    val logoUrl: String? = null
    /**
     * Compared in equals by list equality, so two instances match only when both lists hold equal
     * elements in the same order, or both are null.
     */
    val labelInfos: List<LabelInfo>? = null
    val prepaidCardOpenStatus: String? = null

    val tenantUser: String? = null      // 租户用户

    private val inspectUserName: String? = null           // 检查人名称
    /**
     * Compared like labelInfos, element by element and in order, while inspectUserName is compared
     * as a separate string.
     */
    val inspectUsers: List<InspectUser>? = null   // 检查人信息

    val turnFlag: String? = null            // 提交对象转账标识
    val saveManagerDiff: String? = null     // 流水与档案管理信息不一致

    /**
     * Copies the shop-related subset into a new StoreInfo on each call. busiType becomes
     * businessType and the parsed area becomes gla. The second collect way, rent type, labels and
     * all inspection and status fields are left out.
     */
    fun toStoreInfo(): StoreInfo {
        return StoreInfo(
            shopId = shopId,
            logoUrl = logoUrl,
            shopName = shopName,
            shopNo = shopNo,
            shopStageState = shopStageState,
            shopStageStateName = shopStageStateName,
            businessType = busiType,
            operationType = operationType,
            operationTypeName = operationTypeName,
            collectWay = collectWay,
            collectWayName = collectWayName,
            gla = getUtilizationArea(),
            prepaidCardOpenStatus = prepaidCardOpenStatus
        )
    }

    /**
     * Returns the area as a Double, or null when the text is null or not a number: "120.5" gives
     * 120.5 and "abc" gives null.
     */
    fun getUtilizationArea(): Double? {
        return utilizationArea?.toDoubleOrNull()
    }

    /**
     * Null when inspectDateTime is null; otherwise the raw text goes through the formatDateTime
     * extension, which decides the output format.
     */
    fun getFormattedInspectDateTime(): String? {
        return inspectDateTime?.formatDateTime()
    }

    /**
     * Field-by-field value equality over all 36 properties, returning false at the first mismatch.
     * Because raw strings are compared, an area of "120" and one of "120.0" make two objects
     * unequal, even though getUtilizationArea returns 120.0 for both.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // This check also returns false for a null o, since null is not a CheckStepOneInfo.
        if (o !is CheckStepOneInfo) return false
        if (id != o.id) return false
        if (applyNo != o.applyNo) return false
        if (inspectDateTime != o.inspectDateTime) return false
        if (inspectType != o.inspectType) return false
        if (inspectTypeName != o.inspectTypeName) return false
        if (inspectSubType != o.inspectSubType) return false
        if (inspectSubTypeName != o.inspectSubTypeName) return false
        if (shopId != o.shopId) return false
        if (shopNo != o.shopNo) return false
        if (shopName != o.shopName) return false
        if (projectNo != o.projectNo) return false
        if (busiType != o.busiType) return false
        if (utilizationArea != o.utilizationArea) return false
        if (operationType != o.operationType) return false
        if (operationTypeName != o.operationTypeName) return false
        if (collectWay != o.collectWay) return false
        if (collectWayName != o.collectWayName) return false
        if (secondCollectWayName != o.secondCollectWayName) return false
        if (secondCollectWay != o.secondCollectWay) return false
        if (rentType != o.rentType) return false
        if (rentTypeName != o.rentTypeName) return false
        if (shopStageStateName != o.shopStageStateName) return false
        if (shopStageState != o.shopStageState) return false
        if (logoUrl != o.logoUrl) return false
        if (labelInfos != o.labelInfos) return false
        if (prepaidCardOpenStatus != o.prepaidCardOpenStatus) return false
        if (tenantUser != o.tenantUser) return false
        if (inspectUserName != o.inspectUserName) return false
        if (inspectUsers != o.inspectUsers) return false
        if (turnFlag != o.turnFlag) return false
        if (saveManagerDiff != o.saveManagerDiff) return false

        if (applyStatus != o.applyStatus) return false
        if (handler != o.handler) return false
        if (applyStatusDesc != o.applyStatusDesc) return false
        if (mixcCardFlag != o.mixcCardFlag) return false
        if (createBy != o.createBy) return false
        return true
    }

    /**
     * Folds in the same 36 fields that equals compares, so equal objects always share a hash, and
     * a field added to equals must be added here too. Each step multiplies by 31 and adds the
     * field's hash, with a null field adding 0 and Int overflow simply wrapping. When every field
     * is null the result is 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (applyNo?.hashCode() ?: 0)
        result = 31 * result + (inspectDateTime?.hashCode() ?: 0)
        result = 31 * result + (inspectType?.hashCode() ?: 0)
        result = 31 * result + (inspectTypeName?.hashCode() ?: 0)
        result = 31 * result + (inspectSubType?.hashCode() ?: 0)
        result = 31 * result + (inspectSubTypeName?.hashCode() ?: 0)
        result = 31 * result + (shopId?.hashCode() ?: 0)
        result = 31 * result + (shopNo?.hashCode() ?: 0)
        result = 31 * result + (shopName?.hashCode() ?: 0)
        result = 31 * result + (projectNo?.hashCode() ?: 0)
        result = 31 * result + (busiType?.hashCode() ?: 0)
        result = 31 * result + (utilizationArea?.hashCode() ?: 0)
        result = 31 * result + (operationType?.hashCode() ?: 0)
        result = 31 * result + (operationTypeName?.hashCode() ?: 0)
        result = 31 * result + (collectWay?.hashCode() ?: 0)
        result = 31 * result + (collectWayName?.hashCode() ?: 0)
        result = 31 * result + (secondCollectWayName?.hashCode() ?: 0)
        result = 31 * result + (secondCollectWay?.hashCode() ?: 0)
        result = 31 * result + (rentType?.hashCode() ?: 0)
        result = 31 * result + (rentTypeName?.hashCode() ?: 0)
        result = 31 * result + (shopStageStateName?.hashCode() ?: 0)
        result = 31 * result + (shopStageState?.hashCode() ?: 0)
        result = 31 * result + (logoUrl?.hashCode() ?: 0)
        result = 31 * result + (labelInfos?.hashCode() ?: 0)
        result = 31 * result + (prepaidCardOpenStatus?.hashCode() ?: 0)
        result = 31 * result + (tenantUser?.hashCode() ?: 0)
        result = 31 * result + (inspectUserName?.hashCode() ?: 0)
        result = 31 * result + (inspectUsers?.hashCode() ?: 0)
        result = 31 * result + (turnFlag?.hashCode() ?: 0)
        result = 31 * result + (saveManagerDiff?.hashCode() ?: 0)
        result = 31 * result + (applyStatus?.hashCode() ?: 0)
        result = 31 * result + (handler?.hashCode() ?: 0)
        result = 31 * result + (applyStatusDesc?.hashCode() ?: 0)
        result = 31 * result + (mixcCardFlag?.hashCode() ?: 0)
        result = 31 * result + (createBy?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field as name=value, private ones included, in the same grouping as equals; a
     * null field prints as null.
     */
    override fun toString(): String {
        return "CheckStepOneInfoResponse(id=$id, applyNo=$applyNo, inspectDateTime=$inspectDateTime, " +
                "inspectType=$inspectType, inspectTypeName=$inspectTypeName, inspectSubType=$inspectSubType, " +
                "inspectSubTypeName=$inspectSubTypeName, shopId=$shopId, shopNo=$shopNo, shopName=$shopName, " +
                "projectNo=$projectNo, busiType=$busiType, utilizationArea=$utilizationArea, " +
                "operationType=$operationType, operationTypeName=$operationTypeName, collectWay=$collectWay, " +
                "collectWayName=$collectWayName, secondCollectWayName=$secondCollectWayName, secondCollectWay=$secondCollectWay, " +
                "rentType=$rentType, rentTypeName=$rentTypeName, shopStageStateName=$shopStageStateName, " +
                "shopStageState=$shopStageState, logoUrl=$logoUrl, labelInfos=$labelInfos, " +
                "prepaidCardOpenStatus=$prepaidCardOpenStatus, tenantUser=$tenantUser, " +
                "inspectUserName=$inspectUserName, inspectUsers=$inspectUsers, turnFlag=$turnFlag, " +
                "saveManagerDiff=$saveManagerDiff" +
                ", applyStatus=$applyStatus" +
                ", handler=$handler" +
                ", applyStatusDesc=$applyStatusDesc" +
                ", mixcCardFlag=$mixcCardFlag" +
                ", createBy=$createBy" +
                ")"
    }
}
