/*
 * Search screen for penalty records, opened through its route path. Typing a keyword in the search
 * widget refreshes the paged view with a query that holds that keyword. The paged view's loader
 * fetches each page through the view model and binds the response back into the same view. Results
 * are shown by a model adapter that turns penalty records into list items.
 */
package com.torrerex.tenant.list

import com.mikepenz.fastadapter.adapters.ModelAdapter
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_tenant.databinding.ActivityPenaltyListSearchBinding
import com.belberio.lib.common.base.BaseActivityV2
import tenant.filter.PenaltyInfoItem
import tenant.filter.TenantFilterViewModel
import app.page2.PageParams
import app.penalty.PenaltyRecord
import tenant.TenantService
import util.collect

@Route(path = "/tenant/penalty/list/search")
class PenaltyListSearchActivity : BaseActivityV2<ActivityPenaltyListSearchBinding>() {
  private val viewModel by viewModels<TenantFilterViewModel>()

  /**
   * The adapter is built the first time pageAdapter is used, and pageAdapter delegates to this
   * same lazy instance.
   */
  private val itemFactory = lazy { ListAdapterProvider.createAdapter() }

  private val pageAdapter by itemFactory

  override fun onInitView() {
  }

  override fun loadData() {
    viewBinding.pageView.setEmptyTips("搜索不到内容，请换个关键词试试")
    viewBinding.searchWidget.initView("搜索店铺名称/店铺号") { keyword ->
      val params = PageParams.withDefaults().apply {
        put("searchKey", keyword)
      }
      // An empty keyword clears the listed items and returns before refresh, so no page request is
      // made.
      if (keyword.isEmpty()) {
        pageAdapter.clear()
        return@initView
      }
      viewBinding.pageView.refresh(TenantService.toQuery(params))
    }
    viewBinding.searchWidget.cancelColor("#D9000000")
    // Both refresh and paging go through this loader; each response is collected in lifecycleScope
    // and bound to the page view.
    viewBinding.pageView.initDefault(pageAdapter, needRefresh = true) { params ->
      viewModel.fetchPage(params).collect(lifecycleScope) { resp ->
        viewBinding.pageView.bindResponseDefault(resp)
      }
    }
  }

  private object ListAdapterProvider {
    // Only penalty records become list items; any other model is skipped.
    fun createAdapter(): ModelAdapter<Any, PenaltyInfoItem> {
      return ModelAdapter {
        when(it) {
          is PenaltyRecord -> PenaltyInfoItem(it)
          else -> null
        }
      }
    }
  }
  /**
   * Starts false; isUseBaseBinding returns its current value.
   */
  var loaded = false
  override fun isUseBaseBinding(): Boolean {
    return loaded
  }
}
