/*
 * Shows a paginated list of shop cards with a horizontal row of shop-type tags above it that
 * narrows the list. Each emission from the community service is stored in the view model's filter
 * state, reloads the tags and asks the view model to post page parameters. Every pageParams value
 * then refreshes the page view. Tag clicks and keywords coming back from the activity-shared
 * filter view model both end in onBusinessSelected. Visit duration is measured from onResume and
 * reported in onPause.
 */
package com.torrerex.shop.home

import com.mikepenz.fastadapter.adapters.ModelAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.page3.BaseBindingFragment
import app.page3.DialogViewModel
import app.binding.ContentBinder
import app.shop3.StoreCardItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.lib_common.databinding.NodeTagsViewModelBinding
import com.belberio.cpms.module_shop.databinding.FragmentShopBinding
import com.belberio.lib.common.bean.shop.ShopCardModel
import com.belberio.lib.service.ICommunityService
import common.R
import list.decoration.HorizontalSpacingDecoration
import app.filter.data.NodeDataProvider as FilterRequest
import app.filter.data.NodeRequestHandler as FilterRequestConfig
import flow.collect
import app.filter2.ViewBindingNodeItem
import app.report2.ReportManager
import router.RouterHelper
import shop.home.ShopViewModel
import util.dpToPx

@Route(path = "/shop/main")
class ShopFragment : BaseBindingFragment<FragmentShopBinding>() {
    private val shopViewModel by viewModels<ShopViewModel>()
    private val filterViewModel: DialogViewModel by activityViewModels() // 与 Activity 共享的 ViewModel

    // 店铺列表
    private val cardAdapter: ModelAdapter<Any, StoreCardItem> by lazy {
        // Items that are not ShopCardModel convert to null, so only shop cards get a
        // StoreCardItem.
        ModelAdapter { item ->
            if (item !is ShopCardModel) return@ModelAdapter null
            return@ModelAdapter StoreCardItem(item)
        }
    }

    // 店铺类型标签
    private val tagAdapter: ContentBinder by lazy {
        // The lazy block reads binding, so the first access must happen after the view binding
        // exists. That first access is the community collector in onInitView or the keyword
        // observer.
        val rvTags = binding.rvTags
        val tagBinder = ContentBinder(FilterRequestConfig(FilterRequest("shopListCardType"))).bindRecyclerView(rvTags)
        val viewConfig = tagBinder.dataProvider.delegateFactory
        val requestConfig = tagBinder.requestConfig
        viewConfig.registerNodeFactory { _, nodeModel ->
            ViewBindingNodeItem(nodeModel, NodeTagsViewModelBinding::class.java, true, false) { viewBinding, _ ->
                (viewBinding as NodeTagsViewModelBinding).viewModel = this
            }
        }
        viewConfig.registerRecyclerItemFactory { _, _ ->
            HorizontalSpacingDecoration(dpToPx(8f).toInt())
        }
        // Each tag refresh collects requestTags in the fragment's lifecycle scope and passes every
        // result to the binder's callback.
        requestConfig.registerRequest { _, callback ->
            shopViewModel.requestTags().collect(lifecycleScope) { callback(it) }
        }
        // The clicked node is passed only while it is selected. A click that leaves it unselected
        // sends null.
        viewConfig.setOnNodeClickListener { _, _ ->
            shopViewModel.onBusinessSelected(
                this.takeIf { it.getSelectableState().isSelected() }
            )
        }
        tagBinder
    }

    /**
     * Stays 0 until the first onResume stamps it.
     */
    private var pageStartTime: Long = 0
    override fun onInitView() {
        val communityService: ICommunityService =
            RouterHelper.getRouter().navigation(ICommunityService::class.java)
        communityService.observeCommunities().collect(lifecycleScope) { info ->
            shopViewModel.filterState.value = info
            tagAdapter.refresh()
            shopViewModel.postPageParams()
        }

        // 刷新列表请求参数
        shopViewModel.pageParams.observe(this) {
            binding.pageView.refresh(it)
        }
    }

    override fun loadData() {
        binding.run {
            viewModel = shopViewModel
            lifecycleOwner = this@ShopFragment
            pageView.setLoadEndTips(getString(R.string.cpms_supplier_load_end_tips))
            // The context is seeded before init so the first page request carries the current
            // parameters.
            pageView.pageContext.putAll(shopViewModel.buildPageParams())
            pageView.init(
                cardAdapter,
                pagination = true
            ) { pageParams ->
                shopViewModel.requestPage(pageParams).collect(lifecycleScope) {
                    binding.pageView.bindResponseDefault(it)
                }
            }
        }

        // 筛选返回的关键字，选中对应的标签后清空
        filterViewModel.details.observe(this@ShopFragment) {
            // Null or empty keywords are ignored. A keyword with no matching tag is still cleared,
            // so the list selection stays unchanged.
            it?.takeIf { it.isNotEmpty() }?.let { kw ->
                tagAdapter.dataProvider.findChildNodeByTag(kw)?.let { node ->
                    shopViewModel.onBusinessSelected(node)
                }
                // Resetting to null keeps the same keyword from being applied again when the
                // observer re-delivers. The null it triggers is dropped by the check above.
                filterViewModel.details.value = null
            }
        }
    }

    override fun onPause() {
        // Integer division truncates to whole seconds, so 2999 ms reports 2.
        val duration = (System.currentTimeMillis() - pageStartTime) / 1000
        ReportManager.track("CA13001002", mapOf("duration" to duration))
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        pageStartTime = System.currentTimeMillis()
        ReportManager.track("CA13001001")
    }
}
