/*
 * Shows a paged list of overdue-fine finance cards for one shop, reached through the
 * "/shop/finance/overdue/list" route. The shop comes from the injected financeTabModel, and a
 * missing model or shopNo becomes an empty shop number. loadData binds the view model, seeds the
 * page view's context with query params and gives initDefault a loader that passes each page
 * response to bindResponseDefault. onInitView watches the view model's queryTrigger and refreshes
 * the page view with freshly built params.
 */
package com.torrerex.shop.finance.fragment

import com.mikepenz.fastadapter.adapters.ModelAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.page3.BaseBindingFragment
import app.finance.card.FinanceCardItem
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.torrerex.shop.finance.model.FinanceCardModel
import com.torrerex.shop.finance.tab.FinanceTabModel
import com.belberio.cpms.module_shop.databinding.FragmentFinanceListBinding
import util.collect
import app.finance2.OverdueFineListViewModel

@Route(path = "/shop/finance/overdue/list")
class FinanceOverdueListFragment : BaseBindingFragment<FragmentFinanceListBinding>() {

    /**
     * Set by the generated injector from the "financeInfo" argument, so it stays null until
     * injection has run.
     */
    @Autowired(name = "financeInfo")
    @JvmField
    var financeTabModel: FinanceTabModel? = null

    private val viewModel by viewModels<OverdueFineListViewModel>()

    /**
     * Built on first use and then shared by every page load.
     */
    private val adapterLazy by lazy {
        // Only FinanceCardModel entries get a FinanceCardItem; any other model maps to null.
        ModelAdapter<Any, FinanceCardItem> { model ->
            if (model is FinanceCardModel) FinanceCardItem(model) else null
        }
    }

    override fun onInitView() {
        // Reload the list for the current shop whenever the trigger fires
        viewModel.queryTrigger.observe(this) {
            binding.pageView.refresh(
                viewModel.buildQueryParams(financeTabModel?.shopNo ?: "")
            )
        }
    }

    override fun loadData() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Seeded before initDefault so the pageContext handed to the loader already holds the shop
        // query params.
        binding.pageView.pageContext.putAll(viewModel.buildQueryParams(financeTabModel?.shopNo ?: ""))
        binding.pageView.initDefault(adapterLazy) { pageContext ->
            viewModel.queryPage(pageContext).collect(lifecycleScope,
                response = { response ->
                    binding.pageView.bindResponseDefault(response)
                })
        }
    }
}
