package app.workorder3

import java.io.Serializable

/**
 * 用户 / 项目的统计字段：
 * - 待处理工单数量：waitHandleNum
 * - 已处理工单数量：handleNum
 * - 超时工单数量：overtimeNum
 * - 工单及时率：timelyRate
 * - 我的报单：createNum
 * - 已挂单数量：suspendNum
 */
data class OrderStatistics(
    var waitHandleNum: String? = null,
    var handleNum: String? = null,
    var overtimeNum: String? = null,
    var timelyRate: String? = null,
    var createNum: String? = null,
    var suspendNum: String? = null
) : Serializable
