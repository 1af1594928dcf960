/*
 * Holds a new work order's fields as a Serializable data class, with checks that compare
 * notifyType and rectifyPeriodType to fixed codes and a combined shop label.
 */
package improve

import form2.TenantUser
import java.io.Serializable
import workorder.model.Attachment

/**
 * 创建工单实体类
 */
data class ImproveOrderModel(
    val workOrderId: String? = null,

    /***
     * 问题类型
     */
    val classifyId: String? = null,

    val classifyName: String? = null,

    /**
     * 铺位号
     */
    val shopNo: String? = null,

    val shopName: String? = null,
    /**
     * 配置通知类型
     */
    val notifyType: Int = 0,
    /**
     * 通知用户
     */
    val notifyUserList: List<TenantUser>? = null,
    /**
     * 配置整改周期
     */
    val rectifyPeriodType: Int = 0,
    /**
     * 问题描述
     */
    val problemDesc: String? = null,
    /**
     * 附件
     */
    val attachmentReqList: List<Attachment>? = null,
    /**
     * 闭环日期
     */
    val rectifyEndTime: String? = null,

    val redLineIssue: String? = null,

    val parentClassifyName: String? = null
) : Serializable{
    /**
     * Both codes default to 0, so a model built without them passes none of these checks.
     */
    fun isNotifyTypeOne() = 1 == notifyType
    fun isNotifyTypeThree() = 3 == notifyType
    fun isRectifyPeriodOne() = 1 == rectifyPeriodType
    fun isRectifyPeriodTwo() = 2 == rectifyPeriodType

    fun isNotifyTypeTwo(): Boolean {
        return 2 == notifyType
    }

    fun getShopLabel(): String? {
        // Gives "name/no": shopName "Cafe" and shopNo "A1" give "Cafe/A1". If either part is null
        // or empty, the result is null.
        return if (shopName.isNullOrEmpty() || shopNo.isNullOrEmpty()) null else "$shopName/$shopNo"
    }
}
