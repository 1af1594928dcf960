/*
 * Gives a PenaltyQueryViewModel the shop layout: buildTable renders compare models as a shop
 * table, and fetchDetail loads one code and publishes its shop column for a table position.
 */
package compare.table

import androidx.lifecycle.viewModelScope
import app.core.CommonUtils.launchRequest
import app.detail.ShopCompareModel
import app.detail.buildShopColumn
import app.detail.buildShopTable
import com.belberio.lib.common.view.linkTableLayout.TableModel
import penalty.query.PenaltyQueryViewModel
import toast.ToastUtils2

class CompareFirstTableScreen : PenaltyQueryViewModel() {

    override fun buildTable(
        compareModel: List<ShopCompareModel>
    ): TableModel = buildShopTable(compareModel)

    /**
     * Only the first list entry is used, and position travels with the column in the Pair posted
     * to columns; a null result, null list or empty list shows the empty-data toast and leaves
     * columns untouched.
     */
    fun fetchDetail(position: Int, code: String?) {
        launchRequest(
            flow = request(listOf(code)),
            scope = viewModelScope,
            collector = { result ->
                result
                    ?.list
                    ?.firstOrNull()
                    ?.let { detail ->
                        columns.value = Pair(position, buildShopColumn(detail))
                    } ?: ToastUtils2.show("数据为空")
            }
        )
    }
}
