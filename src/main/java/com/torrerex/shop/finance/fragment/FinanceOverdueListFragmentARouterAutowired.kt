/*
 * Copies the fragment's "financeInfo" arguments entry into
 * FinanceOverdueListFragment.financeTabModel.
 */
package com.torrerex.shop.finance.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.torrerex.shop.finance.tab.FinanceTabModel

// Injects the "financeInfo" route argument into the fragment
public class `FinanceOverdueListFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if the target is any other type.
    val substitute = target as FinanceOverdueListFragment
    // requireArguments throws IllegalStateException when the fragment has no arguments, while a
    // missing key leaves the field null.
    substitute.financeTabModel = substitute.requireArguments().getSerializable("financeInfo") as FinanceTabModel?
  }
}
