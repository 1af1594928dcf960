/*
 * Shows the paged list of inspection records as a fragment, with no shop filter, and shows the
 * create area only to users holding the create permission. onInitView seeds the page view's params
 * with the project code and rebuilds them on each filter result. loadData connects the page view
 * to the view model's loadPage and refreshes on the list-refresh event.
 */
package com.torrerex.check.list

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.event.EventBus
import app.inspect.InspectorInfoModel
import app.page2.PageParams
import app.page3.BaseBindingFragment
import app.report2.ReportManager
import app.util.collect
import check.filter.CheckFilterViewModel
import check.filter.CheckInfoItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_check.databinding.FragmentCheckListBinding
import com.belberio.lib.service.ILoginService
import page.context.createPageContext
import recycler.BaseRecyclerAdapter
import router.RouterHelper
import service.ServiceLazy

@Route(path = "/sale/check/list/V2")
class CheckListFragment : BaseBindingFragment<FragmentCheckListBinding>() {

  private val viewModel by viewModels<CheckFilterViewModel>()

  private val loginService by ServiceLazy(ILoginService::class)

  private val listItems = BaseRecyclerAdapter(FragmentItemMapper)

  // Wraps inspection records in list items that open the check home page
  private object FragmentItemMapper : (Any) -> CheckInfoItem? {
    // Unlike the activity's mapper, this passes no source tag, so CheckInfoItem's default for that
    // argument applies.
    override fun invoke(it: Any): CheckInfoItem? = when (it) {
      is InspectorInfoModel -> CheckInfoItem(
        it,
        false,
        clickAction = NavigateToCheckHomeFragmentAction(it)
      )
      else -> null
    }

    private class NavigateToCheckHomeFragmentAction(private val model: InspectorInfoModel) :
      (() -> Unit) {
      override fun invoke() {
        // Opens the check home for an existing record by applyId and shopId, with create set to
        // false.
        RouterHelper.getRouter().build("/sale/check/home").withBoolean("create", false)
          .withString("applyId", model.applyId.toString())
          .withString("shopId", model.shopId.toString()).navigation()
      }

    }
  }

  override fun onInitView() {
    binding.pageView.pageContext += "params" to PageParams.create().apply {
      put("projectNo", viewModel.communityCode ?: "")
    }
    viewModel.results.observe(this) {
      binding.pageView.refresh(
        createPageContext(
          "params" to PageParams.create()
            .apply {
              put("projectNo", viewModel.communityCode ?: "")
              // A null filter result leaves only projectNo; otherwise the filter entries are added
              // after it.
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
    EventBus.instance.observe("event_check_list_refresh", this) { binding.pageView.refresh() }
    binding.viewModel = viewModel
    // Data binding follows the view's lifecycle, while the event and results observers are tied to
    // the fragment itself.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.pageView.init(listItems) { pageContext ->
      viewModel.loadPage(pageContext).collect(lifecycleScope) {
        binding.pageView.bindResponse(it)
      }
    }
    // The create button is only shown to users allowed to create checks
    loginService.getUserInfo()?.let {
      binding.clBottom.isVisible = it.permissionList.contains("retail:check:create")
    }
  }

  override fun onResume() {
    super.onResume()
    // Reports a view on every resume of the fragment.
    ReportManager.track("CA16001002")
  }
}
