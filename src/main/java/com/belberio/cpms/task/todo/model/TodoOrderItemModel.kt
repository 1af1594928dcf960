/*
 * Represents one work order in the to-do list and answers display questions about booking,
 * suspension and deadlines. The status it checks comes from BasicItemModel, not from this
 * constructor. The deadline checks follow the same rules as the license to-do model, so nowSeconds
 * must be on the same clock and in the same unit as overtimeSeconds.
 */
package com.belberio.cpms.task.todo.model

import androidx.annotation.Keep
import app.workorder4.ApproveStatus

@Keep
data class TodoOrderItemModel(
    val workOrderNo: String?,                                           // 工单号
    val problemSketch: String?,                                         // 问题简述
    val location: String?,                                              // 位置
    val locationDetail: String?,                                        // 位置信息
    val submitTime: String?,                                            // 提交时间
    val source: Int,                                                    // 创建方式code
    val sourceName: String?,                                            // 创建方式name
    @param:AreaType val areaType: Int,                                  // 服务范围类型
    val areaTypeName: String?,                                          // 服务范围类型name
    val applyUserName: String?,                                         // 申请人姓名
    val applyUserMobile: String?,                                       // 电话
    val bookDate: String?,                                              // 预约日期
    val bookTimeStart: String?,                                         // 预约时间
    val bookTimeStartSeconds: Long,                                     // 预约时间
    val bookTimeEnd: String?,                                           // 预约时间
    val bookTimeEndSeconds: Long,                                       // 预约时间
    val followId: Long,                                                 // 关注id
    val userFollowing: Boolean,                                         // 是否关注中
    val overtime: String?,                                              // 超时时间描述
    val overtimeSeconds: Long,                                          // 超时时间秒数
    val hangUpTime: String?,                                            // 挂起时间
    val hangUpTimeSeconds: Long,                                        // 挂起时间
) : BasicItemModel() {

    // Only the two text fields are checked; bookTimeStartSeconds and bookTimeEndSeconds are not
    // used here.
    fun hasBookTime(): Boolean {
        return bookTimeStart != null && bookTimeEnd != null
    }

    // Both conditions must hold, so an order with Suspend status but a null hangUpTime is not
    // treated as suspended.
    fun isSuspend(): Boolean {
        return status == ApproveStatus.Suspend.code && hangUpTime != null
    }

    // A missing overtime description means no timeout, whatever overtimeSeconds holds; the
    // deadline second itself does not count as past.
    fun isTimeout(nowSeconds: Long): Boolean {
        return overtime != null && nowSeconds > overtimeSeconds
    }

    // 距超时剩余 1~60 分钟
    fun isWillTimeout(nowSeconds: Long): Boolean {
        // Truncation means 61 s left gives 1 and qualifies, 3660 s left gives 61 and does not, and
        // an order already past its deadline is never flagged here.
        val overtimeMinutes = (overtimeSeconds - nowSeconds) / 60
        return overtime != null && (overtimeMinutes in 1..60)
    }
}
