/*
 * Shows a task list in a RecyclerView whose adapter, loading flag and empty state all come from a
 * TaskViewModel shared with the host activity. Pull-to-refresh records a tracking event and asks
 * the view model for a page, and the observers set up in loadData turn the view model's answers
 * into refresh, empty or content states.
 */
package com.belberio.cpms.task.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.task.databinding.FragmentTaskPageLayoutBinding
import com.belberio.lib.service.ICommunityService

import app.page3.BaseStatusFragment
import app.provider.ProviderLazy
import app.report2.ReportManager
import app.resource.StringIds
import app.task.ui.TaskViewModel
import app.ui.ClassifyPageView

import toast.ToastUtils2

@Route(path = "/task/go/todo")
class TaskPageFragment : BaseStatusFragment<FragmentTaskPageLayoutBinding>(),
  ClassifyPageView {

  @Autowired(name = "type")
  @JvmField
  var listType: String? = "type_mine"

  private val communityService: ICommunityService by ProviderLazy(null, ICommunityService::class)

  /**
   * Scoped to the activity, so this fragment and any other in the same activity read and drive one
   * list state.
   */
  private val viewModel: TaskViewModel by activityViewModels()

  override fun getStatusContentView(): View = binding.recyclerView

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTaskPageLayoutBinding {
    return FragmentTaskPageLayoutBinding.inflate(inflater, container, false)
  }

  override fun onInitView() {

    // Each pull records the event, then reloads through the same path as refreshList.
    binding.swipeRefreshLayout.setOnRefreshListener {
      ReportManager.track("CA02001004")
      refreshList()
    }

    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    // The adapter belongs to the view model, so list items are filled by the view model, not by
    // this fragment.
    binding.recyclerView.adapter = viewModel.adapter

  }

  override fun loadData() {
    // The activity is the lifecycle owner here. While loading is true the list is hidden and the
    // spinner shows, and both flip back together when it turns false.
    viewModel.loading.observe(requireActivity()) {
      binding.swipeRefreshLayout.isRefreshing = it
      getStatusContentView().visibility = if (it) View.GONE else View.VISIBLE
    }

    viewModel.emptyVisible.observe(this) { isEmpty ->
      if (isEmpty) {
        // Only a reset load shows the empty view with the view model's tip. An empty result on any
        // other load just shows a toast and leaves the current list visible.
        if (viewModel.isReset) {
          showEmptyView(viewModel.emptyTip)
        } else {
          ToastUtils2.show(resources.getString(StringIds.listEmptyToast))
        }
      } else {
        showContent()
      }
    }

  }

  fun refreshList() {
    viewModel.loadPage()
  }

}
