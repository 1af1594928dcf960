/*
 * Holds one record's metrics for a date window, all nullable, and builds its two header labels:
 * the shop display name and the date range.
 */
package app.detail

import java.io.Serializable

data class ShopCompareModel(
    val shopNo: String? = null,
    val shopName: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,

    //零售额
    val salesAmt: Double? = null,
    //零售额笔数
    val salesAmtNum: Long? = null,
    //坪效零售额
    val salesAmtAreaEffective: Double? = null,
    //客单价
    val perCustomer: Double? = null,
    //会员消费比例
    val memberAmountRate: Double? = null,
    //会员消费金额
    val memberAmount: Double? = null,
    //会员消费笔数
    val memberAmountNum: Long? = null,
    //会员客单价
    val memberPerCustomer: Double? = null,
    //租金收入租售比
    val rentSaleRatio: Double? = null
) : Serializable {
    fun getDisplayName(): String? {
        // Joins both parts with a middle dot, e.g. name "A" and number "01" give "A·01".
        return if (shopName != null && shopNo != null) {
            "$shopName·$shopNo"
        } else {
            // With one part missing it returns the other, and null when both are null.
            shopName ?: shopNo
        }
    }

    fun getDateRange(): String {
        // A null date prints as the text "null", since string templates render null that way.
        return "$startDate 至 $endDate"
    }
}
