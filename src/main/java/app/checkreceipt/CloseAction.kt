/*
 * Callable object that asks the given sale check view model to confirm deletion.
 */
package app.checkreceipt

import app.retail.check.SaleCheckViewModel2

// 处理删除确认
internal data object CloseAction:Function1<SaleCheckViewModel2,Unit>{
    override fun invoke(p1: SaleCheckViewModel2) {
        p1.confirmDelete()
    }
}
