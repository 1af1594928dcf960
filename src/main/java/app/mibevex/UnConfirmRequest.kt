/*
 * Serializable request pairing a record id with confirmed sales and count, both sent as strings.
 */
package app.mibevex

import java.io.Serializable

data class UnConfirmRequest(
    val id: String?,
    var confirmedRetailSales: String?, // 确认零售金额
    var confirmedTransactionCount: String? // 确认交易次数
) : Serializable
