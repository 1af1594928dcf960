package app.checkreceipt

import app.core.formatDateTime
import java.io.Serializable

/**
 * 检查步骤二信息响应
 * @param applyId 申请ID
 * @param saleStartDateTime 销售开始日期
 * @param saleEndDateTime 销售结束日期
 * @param performanceGroupList 绩效分组列表
 * @param diffReduce 差额
 * @param companySaleSum 公司总销售额
 * @param shopSaleSum 现场总销售额
 * @param performanceDimension 绩效维度
 */
data class CheckStepTwoInfoResponse(
    var applyId: String? = null,
    var saleStartDateTime: String? = null,
    var saleEndDateTime: String? = null,
    var performanceGroupList: List<Goods>? = null,
    var diffReduce: String? = null,
    var companySaleSum: String? = null,
    var shopSaleSum: String? = null,
    var performanceDimension: String? = null
) : Serializable {
    /**
     * Null only when both dates are missing; if just one is set, the other side is formatted from
     * null.
     */
    val saleDateRange: String?
        get() = if (saleStartDateTime == null && saleEndDateTime == null) {
            null
        } else {
            saleStartDateTime.formatDateTime() + " 至 " + saleEndDateTime.formatDateTime()
        }

    /**
     * Unknown, shown as null, when the company sum is null or empty. Otherwise any string
     * difference counts, so "100" and "100.00" differ.
     */
    val saleSumDiffering: Boolean?
        get() = if (companySaleSum.isNullOrEmpty()) {
            null
        } else {
            companySaleSum != shopSaleSum
        }

    /**
     * An unknown comparison is treated as not differing.
     */
    val isSaleSumDiffering: Boolean
        get() = saleSumDiffering ?: false

    companion object
}
