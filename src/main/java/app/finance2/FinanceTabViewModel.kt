/*
 * Builds the fixed settlement, overdue-fine and deposit tabs for one shop, each with its route,
 * and wraps them as FinanceTabItem. They are passed to the callback before loadTabs returns.
 */
package app.finance2

import androidx.lifecycle.ViewModel
import app.finance.FinanceTabItem
import com.torrerex.shop.finance.tab.FinanceTabModel

class FinanceTabViewModel : ViewModel() {
    fun loadTabs(shopNo: String, callback: (List<FinanceTabItem>) -> Unit) {

        val tabItems = listOf(
            FinanceTabModel("settle", "结算单", shopNo, "/shop/finance/settle/list"),
            FinanceTabModel("overdue_fine", "滞纳金", shopNo, "/shop/finance/overdue/list"),
            FinanceTabModel("deposit", "保证金", shopNo, "/shop/finance/deposit/list"),
        ).map {
            FinanceTabItem(
                it
            )
        }

        callback(tabItems)
    }
}
