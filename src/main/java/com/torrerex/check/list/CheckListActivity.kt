/*
 * Shows a paged list of inspection records for one shop, titled from the route extras. onInitView
 * seeds the page view with project and shop parameters. Each filter result from the view model
 * rebuilds those parameters, adds the filter entries and refreshes the page. loadData connects the
 * page view's loader to the view model and binds each response back to the view. It also refreshes
 * the list when the list-refresh event fires.
 */
package com.torrerex.check.list

import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.event.EventBus
import app.inspect.InspectorInfoModel
import app.page2.PageParams
import app.report2.ReportManager
import app.resource.ResIds
import app.util.collect
import check.filter.CheckFilterViewModel
import check.filter.CheckInfoItem
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_check.databinding.ActivityCheckListBinding
import com.belberio.lib.common.base.BaseActivityV2
import page.context.createPageContext
import recycler.BaseRecyclerAdapter
import router.RouterHelper

@Route(path = "/sale/check/list/activity")
class CheckListActivity : BaseActivityV2<ActivityCheckListBinding>() {

  override fun getHeadTitle() = ""

  private val viewModel by viewModels<CheckFilterViewModel>()

  @JvmField
  @Autowired(name = "title")
  var title: String = ""

  @JvmField
  @Autowired(name = "shopNo")
  var shopNo: String = ""

  private val listItems = BaseRecyclerAdapter(ItemMapper)

  // Wraps inspection records in list items that open the check home page
  private object ItemMapper : (Any) -> CheckInfoItem? {
    // Only InspectorInfoModel rows become items; the third argument tags items built by this
    // activity.
    override fun invoke(it: Any): CheckInfoItem? = when (it) {
      is InspectorInfoModel -> CheckInfoItem(it, false, "from_check_list_activity", clickAction = NavigateToCheckHomeAction(it))
      else -> null
    }

    private class NavigateToCheckHomeAction(val model: InspectorInfoModel) : (() -> Unit) {
      override fun invoke() {
        // Opens an existing check rather than a new one: create is false and both ids are passed
        // as strings.
        RouterHelper.getRouter().build("/sale/check/home").withBoolean("create", false)
          .withString("applyId", model.applyId.toString())
          .withString("shopId", model.shopId.toString()).navigation()
      }

    }
  }

  override fun onInitView() {
    // A null community code becomes an empty string, so projectNo is always present next to
    // shopNo.
    viewBinding.pageView.pageContext += "params" to PageParams.create().apply {
      put("projectNo", viewModel.communityCode ?: "")
      put("shopNo", shopNo)
    }
    viewModel.results.observe(this) {
      viewBinding.pageView.refresh(
        createPageContext(
          "params" to PageParams.create()
            .apply {
              put("projectNo", viewModel.communityCode ?: "")
              put("shopNo", shopNo)
              // A null filter result refreshes with only the base parameters; otherwise its
              // entries are added after projectNo and shopNo.
              if (it != null) {
                putAll(
                  it
                )
              }
            }
        )
      )
    }
  }

  override fun loadData() {
    // The title text joins a fixed prefix with the title extra.
    findViewById<TextView>(ResIds.tvTitle).text = "稽查单·$title"
    EventBus.instance.observe("event_check_list_refresh", this) { viewBinding.pageView.refresh() }
    viewBinding.viewModel = viewModel
    viewBinding.lifecycleOwner = this
    // Each page request calls loadPage with that page's context and collects in lifecycleScope,
    // passing every emitted response to bindResponse.
    viewBinding.pageView.init(listItems) { pageContext ->
      viewModel.loadPage(pageContext).collect(lifecycleScope) {
        viewBinding.pageView.bindResponse(it)
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Reports a view on every resume, not only on first creation.
    ReportManager.track("CA15004001")
  }

  companion object
}
