package app.workorder3

import java.io.Serializable

// 简单请求体
data class OrderStatisticsRequest(
    var startTime: String?,
    var endTime: String?,
    var businessType: List<String>?,
    var teamIdList: List<String>?
) : Serializable
