package app.workorder3

import java.io.Serializable

/**
 * 工单统计分析响应 Bean。
 * 包含综合数据（userOrderStatistic）、项目数据（projectOrderStatistic）以及班组列表。
 */
data class OrderStatisticsResponse(
    var userOrderStatistic: OrderStatistics? = null,
    var projectOrderStatistic: OrderStatistics? = null,
    var teamList: List<WorkGroupItem>? = null
) : Serializable {

    /**
     * 根据当前 Tab 类型构建数据卡片列表
     *
     * @param tabType "tab_mine" 综合数据（含超时预警），其他为项目数据
     */
    fun buildCards(tabType: String): List<DataCardItem> =
        if (tabType == "tab_mine") listOf(
            DataCardItem(userOrderStatistic?.waitHandleNum, "待处理").apply {
                // overtimeNum is a String; toIntOrNull converts it, and the warning shows only when the
                // result is above zero. If k returns null, warnText keeps its previous value.
                userOrderStatistic?.overtimeNum?.let { it.toIntOrNull() }?.let {
                    warnText = if (it.toDouble() > 0) "已超时 ${userOrderStatistic!!.overtimeNum}" else null
                }
            },
            DataCardItem(userOrderStatistic?.handleNum, "已处理"),
            DataCardItem(userOrderStatistic?.createNum, "我的报单")
        ) else listOf(
            DataCardItem(projectOrderStatistic?.waitHandleNum, "待处理").apply {
                // Same rule for project data: no warning when overtimeNum is null, zero or not
                // converted, otherwise "已超时 N" shows the raw string.
                projectOrderStatistic?.overtimeNum?.let { it.toIntOrNull() }?.let {
                    warnText = if (it.toDouble() > 0) "已超时 ${projectOrderStatistic!!.overtimeNum}" else null
                }
            },
            DataCardItem(projectOrderStatistic?.suspendNum, "已挂单"),
            DataCardItem(projectOrderStatistic?.handleNum, "已处理")
        )
}
