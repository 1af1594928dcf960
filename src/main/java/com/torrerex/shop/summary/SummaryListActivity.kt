/*
 * Shows a paged list of communication summaries at /summary/list, optionally scoped by shopNo.
 * Launch extras fill shopName, shopNo and pageId. onInitView seeds the page view's context from
 * the ShopSortSheet view model and lets its paramsLiveData refresh the list. loadData sets the
 * title and search button, then gives the page view a loader that calls fetchPage with the params
 * and pageId; ListResultHandler binds each result. An "event_summary_refresh" event reloads the
 * list.
 */
package com.torrerex.shop.summary

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.mikepenz.fastadapter.adapters.ModelAdapter
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import auth.withAccessToken as attachAccessToken
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_shop.databinding.ActivitySummaryListBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.page.model.PageModel
import app.event.EventBus
import app.shop3.SummaryCardViewModel
import app.detail.SummaryModels
import network.ResponseResult
import app.router.UrlSchemeRouter
import ui.setDebouncedClickListener
import util.collect
import shop.sort.ShopSortSheet

@Route(path = "/summary/list")
class SummaryListActivity : BaseActivityV2<ActivitySummaryListBinding>() {
    override fun getHeadTitle(): String? = ""

    /**
     * Filled from the "shopName" extra and used only in the head title.
     */
    @Autowired(name = "shopName")
    @JvmField
    var shopName: String? = null

    /**
     * Defaults to "tenantSummary". It is compared in onInitView and passed to fetchPage and to the
     * search screen.
     */
    @Autowired(name = "pageId")
    @JvmField
    var pageId: String? = "tenantSummary"

    @Autowired(name = "shopNo")
    @JvmField
    var shopNo: String? = null
    private val viewModel: ShopSortSheet by viewModels {
        defaultViewModelProviderFactory
    }
    /**
     * Only SummaryModels items become cards, and any other type maps to null. Tapping a card opens
     * model.router through UrlSchemeRouter with the access token attached.
     */
    private val itemFactory = ModelAdapter<Any, SummaryCardViewModel> { model ->
        if (model is SummaryModels) SummaryCardViewModel(model) {
            UrlSchemeRouter.createRequest(model.router).attachAccessToken().start()
        } else null
    }

    override fun onInitView() {
        viewModel.visibilityLiveData.o(pageId == "tenantSummary")
        // Set before buildParams is called, so any use of shopNo there sees the launch value.
        viewModel.shopNo = shopNo
        viewBinding.pageView.pageContext.putAll(viewModel.buildParams())
        // Every new params value refreshes the page view, so the view model can reload the list
        // with changed filters.
        viewModel.paramsLiveData.observe(this) {
            viewBinding.pageView.refresh(it)
        }
    }

    override fun loadData() {
        // Bound to this activity as lifecycle owner. Any "event_summary_refresh" post reloads the
        // list.
        EventBus.instance.observe("event_summary_refresh", this) {
            viewBinding.pageView.reload()
        }
        findViewById<TextView>(com.belberio.cpms.module_shop.R.id.tv_head_title).text =
            if (TextUtils.isEmpty(shopName)) "沟通纪要" else "沟通纪要·$shopName"
        // rightButton may be null, and then no search entry is shown.
        rightButton?.let {
            it.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, com.belberio.cpms.module_shop.R.mipmap.icon_search))
            it.visibility = View.VISIBLE
            it.setDebouncedClickListener {
                // Passes on the same shopNo and pageId, so the search stays in this screen's
                // scope.
                ARouter.getInstance().build("/summary/list/search")
                    .withString("shopNo", shopNo)
                    .withString("pageId", pageId)
                    .navigation()
            }
        }
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = this
        // The loader gets the page view's params for each load and collects fetchPage in
        // lifecycleScope.
        viewBinding.pageView.init(itemFactory) {
            viewModel.fetchPage(it, pageId).collect(lifecycleScope, ListResultHandler())
        }
    }

    /**
     * Hands every response, success or failure, to bindResponseDefault on the page view.
     */
    inner class ListResultHandler : (ResponseResult<PageModel<SummaryModels>>) -> Unit {
        override fun invoke(response: ResponseResult<PageModel<SummaryModels>>) {
            viewBinding.pageView.bindResponseDefault(response)
        }

    }
}
