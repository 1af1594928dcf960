/*
 * Shows a paged list of shop cards. The page view asks the view model's fetchShopPage for each
 * page with its page context, binds the response, and tells the view model whether the groups came
 * back empty. The list reloads whenever the community service emits or the view model posts new
 * page parameters.
 */
package com.torrerex.shop.view

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.page3.BaseBindingFragment
import app.report2.ReportManager
import app.shop3.StoreCardItem
import util.collect
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_shop.databinding.FragmentShopListBinding
import com.belberio.lib.service.ICommunityService
import res.Attachment2
import page.context.newPageContext
import sales.inspect.ShopInspectViewModel
import recycler.BaseRecyclerAdapter

@Route(path = "/shop/check/list")
class ShopCheckListFragment : BaseBindingFragment<FragmentShopListBinding>() {

    private val viewModel: ShopInspectViewModel by viewModels()

    val adapter = BaseRecyclerAdapter<Any, StoreCardItem>(CardFactory)

    override fun onInitView() {
        ((ARouter.getInstance()
            .navigation(ICommunityService::class.java) as ICommunityService).observeCommunities()).collect(
            lifecycleScope
        ) {
            // Any community emission reloads the list.
            binding.pageView.refresh()
        }

        // Each posted map is copied into a new page context, so the next fetchShopPage call
        // receives those entries.
        viewModel.pageParams.observe(this) { map ->
            binding.pageView.refresh(newPageContext().apply { putAll(map) })
        }
    }

    override fun loadData() {
        binding.viewModel = viewModel
        // Giving the binding a lifecycle owner lets LiveData used in the layout update while this
        // fragment is active.
        binding.lifecycleOwner = this

        binding.pageView.setLoadEndTips(getString(Attachment2.loadEndTips))

        val pageView = binding.pageView
        pageView.init(
            adapter,
            noInitRefresh = false,
            dataOnLoad = { ctx ->
                viewModel.fetchShopPage(ctx as HashMap<String, Any>).collect(lifecycleScope) { resp ->
                    binding.pageView.bindResponseDefault(resp)
                    // This is true when data or its groups are null or empty, so a response
                    // without groups switches on the view model's shop-default state.
                    viewModel.setAllShopDefault(resp.data?.groups.isNullOrEmpty())
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // This event is sent on every resume, not only on the first display.
        ReportManager.track("CA16001001")
    }
}
