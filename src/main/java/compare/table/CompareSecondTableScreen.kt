/*
 * Gives a PenaltyQueryViewModel the date layout: buildTable renders compare models as a date
 * table, and fetchDetail reloads the inherited projectCode and publishes its date column for a
 * table position.
 */
package compare.table

import androidx.lifecycle.viewModelScope
import app.core.CommonUtils.launchRequest
import app.detail.ShopCompareModel
import app.detail.buildDateColumn
import app.detail.buildDateTable
import com.belberio.lib.common.view.linkTableLayout.TableModel
import penalty.query.PenaltyQueryViewModel
import toast.ToastUtils2

class CompareSecondTableScreen : PenaltyQueryViewModel() {

    override fun buildTable(
        compareModel: List<ShopCompareModel>
    ): TableModel = buildDateTable(compareModel)

    /**
     * Only the first list entry is used, and position travels with the column in the Pair posted
     * to columns; a null result, null list or empty list shows the empty-data toast instead.
     */
    fun fetchDetail(position: Int) {
        launchRequest(
            flow = request(listOf(projectCode)),
            scope = viewModelScope,
            collector = { result ->
                result
                    ?.list
                    ?.firstOrNull()
                    ?.let { detail ->
                        columns.value = Pair(position, buildDateColumn(detail))
                    } ?: ToastUtils2.show("数据为空")
            }
        )
    }
}
