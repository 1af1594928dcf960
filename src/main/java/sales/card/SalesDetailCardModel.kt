/*
 * Serializable holder of shop, goods lines, date bounds and month entries; every field except
 * dateList has a default, and only detailList can be reassigned.
 */
package sales.card

import app.checkreceipt.Goods
import java.io.Serializable

data class SalesDetailCardModel(
    val shopInfo: ShopInfo? = null,
    var detailList: List<Goods>? = null,
    val applyId: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val enabled: Boolean = true,
    val salesType: String? = null,
    val dateList: List<SalesDateCardModel>?
) : Serializable
