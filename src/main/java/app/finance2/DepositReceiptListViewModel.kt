/*
 * Deposit-receipt list with its own receipts path. Its params drop searchType and year and set
 * searchAll instead, so the year picker and arrears toggle don't change its request.
 */
package app.finance2

import app.page2.PageParams
import page.context.newPageContext
import page.context.pageContextOf

class DepositReceiptListViewModel : BaseFinanceListViewModel() {
    override val interfacePath: String
        get() = "/bff/deposit/v2/receipts"

    override fun buildQueryParams(shopNo: String): HashMap<String, Any?> {
        val intent = newPageContext().apply {
            put("pageNo", 1)
            put("shopNo", shopNo)
            put("searchAll", true)
        }
        return pageContextOf(
            "params" to PageParams.withDefaults(intent),
        )
    }
}
