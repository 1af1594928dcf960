/*
 * Callable object that calls invalidateApply on the given sale check view model.
 */
package app.checkreceipt

import app.retail.check.SaleCheckViewModel2

internal data object RefreshAction:Function1<SaleCheckViewModel2,Unit>{
    override fun invoke(p1: SaleCheckViewModel2) {
        p1.invalidateApply()
    }
}
