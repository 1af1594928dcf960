/*
 * Lists rectification orders for the shop given by the route extras, in a paged view whose loader
 * calls the view model's requestTodoPage. loadData seeds the page context with the view model's
 * params. Each later queryParams emission merges those params in again and reloads. A bus event
 * refreshes the page with its current params. onInitView must bind the loader that these reloads
 * drive.
 */
package com.torrerex.tenant.improve

import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_tenant.databinding.ActivityTenantImproveListBinding
import com.belberio.lib.common.base.BaseActivityV2
import core.ItemFactory
import app.event.ConsumableEvent as BusEvent
import app.event.EventBus
import improve.TenantImproveViewModel
import app.page2.PageParams
import app.report2.ReportManager
import util.collect

/**
 *@Description:
 *整改单列表
 */
@Route(path = "/tenant/improve/list")
class ImproveListActivity : BaseActivityV2<ActivityTenantImproveListBinding>() {
  @Autowired(name = "shopNo")
  @JvmField
  var shopNo: String? = null

  @Autowired(name = "shopName")
  @JvmField
  var shopName: String? = null

  override fun isUseBaseBinding(): Boolean = false

  override fun isStatusBarPadding(): Boolean = false

  private val viewModel by viewModels<TenantImproveViewModel>()

  private val itemFactory = ItemFactory.instance.createAdapter()

  override fun loadData() {
    viewModel.loadClassifyTree()
    // shopNo is assigned before the params are built on the next line.
    viewModel.shopNo = shopNo
    viewBinding.page.pageContext.putAll(viewModel.buildParams())
    viewModel.queryParams.observe(this) {
      // Built params overwrite any emitted keys of the same name before the reload.
      it.putAll(viewModel.buildParams())
      @Suppress("UNCHECKED_CAST")
      viewBinding.page.reload(PageParams.withDefaults(it as HashMap<String, Any>))
    }
    // Refresh reuses the page's current params instead of rebuilding them.
    EventBus.observe("com.improve.data.refresh", this) { _: BusEvent ->
      viewBinding.page.refresh()
    }
  }

  override fun onInitView() {
    viewBinding.viewModel = viewModel
    viewBinding.lifecycleOwner = this
    // A null or empty shopName gives "租户整改单", and shopName "X" gives "X·整改单".
    viewBinding.title.text = if (TextUtils.isEmpty(shopName)) "租户整改单" else shopName + "·整改单"
    viewBinding.back.setOnClickListener { finish() }
    viewBinding.page.init(itemFactory) { pageContext ->
      viewModel.requestTodoPage(pageContext).collect(lifecycleScope) {
        // Results are collected on lifecycleScope, so collection stops when the activity is
        // destroyed.
        viewBinding.page.bindResponseDefault(it)
      }
    }
  }

  override fun onStart() {
    super.onStart()
    ReportManager.ReportManagerApi.track("CA19001001")
  }
}
