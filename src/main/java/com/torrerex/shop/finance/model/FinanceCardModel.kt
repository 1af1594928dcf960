/*
 * Serializable card data for a finance item, with statusCode driving its look. Its three methods
 * each map the raw statusCode string to a drawable or color resource id by comparing against
 * SettlementStatus values. The three unsettled/unpaid codes share one style, refunding and paid
 * each get their own, and null, unknown and settled codes fall to the default.
 */
package com.torrerex.shop.finance.model

import androidx.annotation.Keep
import res.R
import java.io.Serializable

@Keep
data class FinanceCardModel(
    val title: String?,
    val content: String?,
    val statusCode: String?,
    val statusLabel: String?,
    /**
     *
     * 金额
     */
    val amount: String?,
    /**
     *
     * 提示字
     */
    val tips: String?
): Serializable{
    // 背景色
     fun statusBackground(): Int {
           // Example: "DEPOSIT_REFUNDING" gives bg_fcebeb_c4. The settled codes and null both
           // reach else.
           return  when (statusCode) {
                SettlementStatus.OVERDUE_FINE_UNSETTLED.value ,
               SettlementStatus.SETTLE_UNSETTLED.value , SettlementStatus.DEPOSIT_UNPAID.value ->  R.drawable.bg_00bb83_c4
                SettlementStatus.DEPOSIT_REFUNDING.value ->  R.drawable.bg_fcebeb_c4
                SettlementStatus.DEPOSIT_PAID.value ->  R.drawable.bg_e6f7ff_c4
               else ->  R.drawable.bg_edeff6_c4
            }
        }

    // 状态字体颜色
    fun statusTextColor(): Int {
            // Matching is exact: "DEPOSIT_PAID" gives theme_color_1063BB, but "deposit_paid" gets
            // the default color.
            return when (statusCode) {
                SettlementStatus.OVERDUE_FINE_UNSETTLED.value ,
                SettlementStatus.SETTLE_UNSETTLED.value , SettlementStatus.DEPOSIT_UNPAID.value ->  R.color.theme_main_color
                SettlementStatus.DEPOSIT_REFUNDING.value ->  R.color.danger
                SettlementStatus.DEPOSIT_PAID.value ->  R.color.theme_color_1063BB
                else -> R.color.theme_color_333333
            }
        }

    // 提示字体颜色
    fun tipsTextColor(): Int {
            // Refunding and else return the same color, so here paid cards look like the default,
            // unlike in the other two methods.
            return when(statusCode){
                SettlementStatus.OVERDUE_FINE_UNSETTLED.value ,
                SettlementStatus.SETTLE_UNSETTLED.value , SettlementStatus.DEPOSIT_UNPAID.value ->
                    R.color.theme_color_1A1A1A
                SettlementStatus.DEPOSIT_REFUNDING.value -> R.color.theme_color_818181
                else -> R.color.theme_color_818181
            }
        }

    /**
     * Each value string equals its constant name, and the methods compare statusCode against
     * value, not against the enum itself.
     */
    enum class SettlementStatus(val value: String) {
        OVERDUE_FINE_UNSETTLED("OVERDUE_FINE_UNSETTLED"),
        OVERDUE_FINE_SETTLED("OVERDUE_FINE_SETTLED"),
        SETTLE_UNSETTLED("SETTLE_UNSETTLED"),
        SETTLE_SETTLED("SETTLE_SETTLED"),
        DEPOSIT_PAID("DEPOSIT_PAID"),
        DEPOSIT_UNPAID("DEPOSIT_UNPAID"),
        DEPOSIT_REFUNDING("DEPOSIT_REFUNDING"),
        DEPOSIT_SETTLED("DEPOSIT_SETTLED");
    }
}
