/*
 * Mutable serializable fee entry; StandardTableBuilder branches on expenseType and shows its names
 * and code.
 */
package app.meter

import java.io.Serializable

data class FeeDetail(
    var expenseType: Int,
    var expenseName: String?,
    var feeTypeName: String?,
    var feeTypeCode: String?,
    var price: MeterCapacityInfo?,
    var unit: String?
) : Serializable
