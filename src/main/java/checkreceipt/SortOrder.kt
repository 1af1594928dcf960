package checkreceipt

import app.retail.check.SaleCheckViewModel2
import com.belberio.cpms.module_check.R

/** 稽查单右上角菜单的操作项: id is its item in menu check_home_more, action what choosing it runs. */
enum class SortOrder(val id: Int, val action: ((SaleCheckViewModel2) -> Unit)?) {
    INVALIDATE_ACTION(R.id.check_action_invalidate, SaleCheckViewModel2::invalidateApply),
    DELETE_ACTION(R.id.check_action_delete, SaleCheckViewModel2::confirmDelete),
}
