package com.belberio.cpms.task.todo.model

import androidx.annotation.Keep

/**
 * The status fields are nullable, so the helpers below return false on null instead of throwing.
 */
@Keep
data class TodoEhsItemModel(
    val id: String?,
    val shopName: String?, //店铺名称
    val shopNo: String?, //店铺编号
    val typeDesc: String?, //店铺类型描述：档口
    val closeType: Int?, //闭店卫生 1一起清洁，2自清自改
    val shopCloseStatus: Int?, //闭店周期的闭店状态 1 未闭店
    val closeStatus: Int?,//闭店卫生状态
    val moduleType: String?, //storeClose 闭店卫生 ， shopClean 店铺卫生
    val startTime: String?, //开始时间
    val endTime: String?, //结束时间
) : BasicItemModel() {
    /**关店清洁待审核*/
    fun isCleanAudit(): Boolean = closeStatus != null && closeStatus == 3
    /**关店清洁待执行*/
    fun isCleanExecute(): Boolean = closeStatus != null && closeStatus == 2

    /**
     * This is true only for exactly "storeClose"; null or "shopClean" gives false.
     */
    fun isShopClose(): Boolean = moduleType == MODULE_TYPE_SHOP_CLOSE

    companion object {
        const val MODULE_TYPE_SHOP_CLOSE = "storeClose"
        const val MODULE_TYPE_SHOP_CLEAN = "shopClean"

        /*闭店卫生 1一起清洁，2自清自改*/
        const val CLOSE_TYPE_TOGETHER = 1
        /**
         * These are the closeType values: 1 means clean together, and 2 means self-clean and
         * self-correct.
         */
        const val CLOSE_TYPE_SELF = 2

        /*闭店周期的闭店状态 1 未闭店*/
        const val SHOP_CLOSE_STATUS_NOT_CLOSE = 1

        const val CLOSE_STATUS_CHECKING = 6 //待审核
    }
}
