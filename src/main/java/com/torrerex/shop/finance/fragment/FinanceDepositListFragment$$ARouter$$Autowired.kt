/*
 * Fills a FinanceDepositListFragment's financeInfo from the serializable financeInfo argument.
 * requireArguments throws if no arguments bundle is set, and a missing key leaves the field null.
 */
package com.torrerex.shop.finance.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.torrerex.shop.finance.tab.FinanceTabModel
import com.alibaba.android.arouter.launcher.ARouter

open class `FinanceDepositListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(o: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        o as FinanceDepositListFragment
        o.financeInfo =
            o.requireArguments().getSerializable("financeInfo") as FinanceTabModel?
    }
}
