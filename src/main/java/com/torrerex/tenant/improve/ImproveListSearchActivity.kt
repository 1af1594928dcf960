/*
 * Searches a shop's improvement orders by keyword in a paged list. The page view's context is
 * first seeded with the view model's base parameters. Each search then rebuilds those parameters
 * with the typed keyword and refreshes the list. Every page request goes through requestTodoPage,
 * and its response is bound back to the same page view.
 */
package com.torrerex.tenant.improve

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_tenant.databinding.ActivityImproveListSearchBinding
import com.belberio.lib.common.base.BaseActivityV2
import core.ItemFactory as ItemAdapterFactory
import improve.TenantImproveViewModel
import util.AppLogger
import extension.collect

@Route(path = "/tenant/improve/search")
class ImproveListSearchActivity : BaseActivityV2<ActivityImproveListSearchBinding>() {


    @Autowired(name = "shopNo")
    @JvmField
    var shopNo: String? = null

    /**
     * Always false, so isUseBaseBinding turns off the base layout binding.
     */
    private val navEnabled = false
    private val viewModel by viewModels<TenantImproveViewModel>()

    private val pageRequestFactory = ItemAdapterFactory.instance.createAdapter()
    override fun isUseBaseBinding(): Boolean {
        return navEnabled
    }

    override fun onInitView() {
        AppLogger.e(logTag, "search")
        // Set before buildParams is called, so the parameters are built after the view model holds
        // the routed shop number.
        viewModel.shopNo = shopNo
        // 设置查询参数
        viewBinding.pageView.pageContext.putAll(viewModel.buildParams())
    }


    override fun loadData() {
        viewBinding.pageView.setEmptyTips("搜索不到内容，请换个关键词试试")
        viewBinding.searchWidget.initView(
            "整改单号/店铺名称/店铺号",
        ) { search ->
            val params = viewModel.buildParams()
            // The keyword is added to the map returned by a new buildParams call on each search
            // and is passed straight to refresh.
            params["keyword"] = search
            viewBinding.pageView.refresh(params)
        }
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = this
        viewBinding.searchWidget.cancelColor("#D9000000")
        val pageView = viewBinding.pageView
        pageView.init(pageRequestFactory) { v ->
            viewModel.requestTodoPage(v).collect(lifecycleScope) {
                pageView.bindResponseDefault(it)
            }
        }
    }
}
