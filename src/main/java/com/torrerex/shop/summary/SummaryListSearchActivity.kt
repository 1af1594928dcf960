/*
 * Searches communication summaries at /summary/list/search, optionally limited by the shopNo
 * passed in. onInitView seeds the page view's context with params that hold only shopNo. Each
 * non-empty query from the search widget refreshes the page view with params rebuilt around
 * searchKey, and an empty query clears the list. The page view's loader calls fetchPage on the
 * ShopSortSheet view model with those params and pageId, and SearchResultHandler binds every
 * response. An "event_summary_refresh" event reloads the current results.
 */
package com.torrerex.shop.summary

import com.mikepenz.fastadapter.adapters.ModelAdapter
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import auth.withAccessToken as attachAccessToken
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_shop.databinding.ActivitySummaryListSearchBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.page.model.PageModel
import app.event.EventBus
import app.shop3.SummaryCardViewModel
import app.detail.SummaryModels
import network.ResponseResult
import page.context.emptyPageContext as emptyParams
import page.context.createPageContext as paramsOf
import app.page2.PageParams
import app.router.UrlSchemeRouter
import util.collect
import shop.sort.ShopSortSheet
import java.util.HashMap

@Route(path = "/summary/list/search")
class SummaryListSearchActivity : BaseActivityV2<ActivitySummaryListSearchBinding>() {
    @Autowired(name = "shopNo")
    @JvmField
    var shopNo: String? = null
    private var searching = false
    private val viewModel: ShopSortSheet by viewModels {
        defaultViewModelProviderFactory
    }

    @Autowired(name = "pageId")
    @JvmField
    var pageId: String? = "tenantSummary"
    /**
     * Uses the same mapping as the list screen: only SummaryModels become cards, and each card
     * opens its router with the access token.
     */
    private val itemFactory = ModelAdapter<Any, SummaryCardViewModel> { model ->
        if (model is SummaryModels) SummaryCardViewModel(model) {
            UrlSchemeRouter.createRequest(model.router).attachAccessToken().start()
        } else null
    }

    override fun onInitView() {
        viewBinding.pageView.pageContext
            .putAll(buildParams())
    }

    /**
     * Builds a fresh map on each call. searchKey is added only for a non-null key and shopNo only
     * when set, and the map is wrapped by PageParams.withDefaults under "params". For example, key
     * "report" with shopNo "S1" gives params built from {searchKey=report, shopNo=S1}.
     */
    private fun buildParams(key: String? = null): HashMap<String, Any> = emptyParams().apply {
        if (null != key) {
            this["searchKey"] = key
        }
        shopNo?.let {
            this["shopNo"] = it
        }
    }.let {
        paramsOf("params" to PageParams.withDefaults(it))
    }

    override fun loadData() {
        EventBus.instance.observe("event_summary_refresh", this) {
            viewBinding.pageView.reload()
        }
        viewBinding.pageView.setEmptyTips("搜索不到内容，请换个关键词试试")
        viewBinding.searchWidget.initView("文档标题或内容") {
            // Clearing the adapter empties the shown list without sending any request.
            if (it.isEmpty()) {
                itemFactory.clear()
            } else {
                applySearch(it)
            }
        }

        viewBinding.searchWidget.cancelColor("#D9000000")
        // Unlike on the list screen, pagination is turned on here. Each load collects fetchPage in
        // lifecycleScope.
        viewBinding.pageView.init(itemFactory, pagination = true) {
            viewModel.fetchPage(it, pageId).collect(lifecycleScope, SearchResultHandler())
        }
    }

    private fun applySearch(key: String) {
        // Passes a freshly built map, so it holds only this key and shopNo.
        viewBinding.pageView.refresh(buildParams(key))
    }

    override fun isUseBaseBinding(): Boolean {
        return searching
    }

    inner class SearchResultHandler : (ResponseResult<PageModel<SummaryModels>>) -> Unit {
        override fun invoke(resp: ResponseResult<PageModel<SummaryModels>>) {
            viewBinding.pageView.bindResponseDefault(resp)
        }
    }
}
