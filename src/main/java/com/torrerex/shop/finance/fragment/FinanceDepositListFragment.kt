/*
 * Lists a shop's deposit receipts as cards in a paged view. loadData seeds the page context with
 * query parameters built from financeInfo's shopNo. It then routes each page request to
 * DepositReceiptListViewModel and binds each collected response back to the page view.
 */
package com.torrerex.shop.finance.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.torrerex.shop.finance.model.FinanceCardModel
import com.torrerex.shop.finance.tab.FinanceTabModel
import com.belberio.cpms.module_shop.databinding.FragmentFinanceDepositListBinding
import app.finance.card.FinanceCardItem
import app.finance2.DepositReceiptListViewModel
import app.page3.BaseBindingFragment
import com.mikepenz.fastadapter.adapters.ModelAdapter
import util.collect

/**
 * 押金列表
 */
@Route(path = "/shop/finance/deposit/list")
class FinanceDepositListFragment : BaseBindingFragment<FragmentFinanceDepositListBinding>() {

    @Autowired(name = "financeInfo")
    @JvmField
    var financeInfo: FinanceTabModel? = null

    private val viewModel: DepositReceiptListViewModel by viewModels()

    override fun onInitView() {

    }

    private val cardAdapter by lazy {
        // Only FinanceCardModel entries get a card item; any other model maps to null.
        ModelAdapter<Any, FinanceCardItem>({
            when (it) {
                is FinanceCardModel -> FinanceCardItem(it)
                else -> null
            }
        })
    }

    override fun loadData() {
        with(viewBinding.pageView.pageContext) {
            // A null financeInfo falls back to an empty shop number instead of skipping the query.
            putAll(viewModel.buildQueryParams(financeInfo?.shopNo ?: ""))
        }
        viewBinding.pageView.init(cardAdapter) { params -> viewModel.queryPage(params).collect(lifecycleScope) { viewBinding.pageView.bindResponse(it) } }
    }
}
