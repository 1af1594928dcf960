/*
 * A performance group keyed by groupCode with its per-month entries. getPerformanceTotal adds up
 * each month's company sale amount.
 */
package app.checkreceipt

import java.io.Serializable
import java.math.BigDecimal

/**
 * 绩效货号
 * @param groupCode 分组代码
 * @param groupName 分组名称
 * @param performanceMonthList 绩效月份列表
 */
data class Goods(
    var groupCode: String? = null,
    var groupName: String? = null,
    var performanceMonthList: List<PerformanceInspectPerGoods>? = null
) : Serializable {
    // 累加各月份金额得到总计
    fun getPerformanceTotal(): String {
        // BigDecimal keeps the sum exact, and a null month list leaves the total at zero, so "0"
        // is returned.
        var total = BigDecimal.ZERO
        performanceMonthList?.forEach { performance ->
            total = total.add(performance.companySaleAmount())
        }
        return total.toString()
    }
}
