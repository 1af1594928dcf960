/*
 * Hosts a two-tab task form list with a status filter and shares ObnoRexDetailViewModel with its
 * activity. Each detail update rebuilds the tab model with unfinished and finished task counts,
 * and the tab index decides whether the filter button is visible. The filter sheet writes the
 * chosen statuses into the view model's itemList, whose observer copies them back onto the filter
 * button. createItems binds a page controller, an approval list holder and an approval status card
 * to the same view model.
 */
package com.belberio.cpms.task.obnorex.detail

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import audit.ApproveStatusCard
import audit.EquipmentStatusUtils
import audit.JobApproveListHolder
import app.page3.BaseBindingFragment
import app.mvvm.binding.Binder
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.task.databinding.FragmentObnoRexListBinding
import com.belberio.lib.common.view.BottomFilterSheet
import app.menu.button.EdgeSpaceDecoration
import form2.SingleCheckItem
import app.workorder.TabItem
import app.workorder.TabListModel
import ui.setDebouncedClickListener
import obnorex.list.ObnoRexDetailViewModel

@Route(path = "/task/go/plan_job/form/list/container")
class ObnoRexFormListContainerFragment : BaseBindingFragment<FragmentObnoRexListBinding>() {
  private val viewModel: ObnoRexDetailViewModel by activityViewModels()

  /**
   * Lazy, so binding.root is read on first access rather than when the fragment is constructed.
   */
  private val pageController: EquipmentStatusUtils by lazy {
    EquipmentStatusUtils(viewModel.tabListModel, binding.root, this)
  }

  private val tabIndexObserver = Observer<Int?> { tabIndex ->
    binding.statusFilter.isVisible = (tabIndex == 1)
  }

  @SuppressLint("NotifyDataSetChanged")
  override fun onInitView() {
    // Runs on every detail change and rebuilds the tabs so their counts follow the latest detail.
    viewModel.detail.observe(this) {
      viewModel.tabListModel.value = createUiState()
      // Reuses one observer across detail updates; the filter shows only on the second tab
      // (index 1).
      viewModel.tabListModel.value?.tabIndex?.observe(this, tabIndexObserver)
    }
    // Also fires after the sheet writes itemList, so the button shows either null (all chosen) or
    // the chosen subset.
    viewModel.itemList.observe(this) {
      binding.statusFilter.setSelectedState(it)
    }
  }

  private fun createUiState(): TabListModel {
    // A missing detail or task list counts as 0, giving a title such as "未完成 0".
    val unfinishedCount = viewModel.detail.value?.unfinishedTasks?.size ?: 0
    val finishedCount = viewModel.detail.value?.finishedTasks?.size ?: 0
    // Ordered details request list type 2 for the unfinished tab, others type 1; the finished tab
    // always requests type 0.
    val typeUnfinished = if (viewModel.detail.value?.isOrdered == true) 2 else 1
    val list = listOf(
      TabItem(
        tabTitle = "未完成 $unfinishedCount",
        tabAction = { ARouter.getInstance().build("/task/go/plan_job/form/list").withInt("type", typeUnfinished).
          navigation() as Fragment }
      ),
      TabItem(
        tabTitle = "已完成 $finishedCount",
        tabAction = { ARouter.getInstance().build("/task/go/plan_job/form/list").withInt("type", 0).
          navigation() as Fragment }
      ),
    )
    // Page index and submit state come from the view model, so the tabs share its state.
    return TabListModel(
      list,
      viewModel.pageIndex,
      viewModel.submitSuccess
    )
  }

  override fun loadData() {
    binding.statusFilter.setDebouncedClickListener {
      filterSheet.show(filterOptions)
    }
  }

  private val filterSheet: BottomFilterSheet by lazy {
    BottomFilterSheet(
      requireContext(),
      false,
      {
        binding.statusFilter.setChecked(it)
      },
      { result ->
        val selectedItems = result.filter { it.checked }
        // Stores the returned states, so the next show() opens the sheet with the same checks.
        filterOptions = result
        // With all three options checked the filter is cleared to null. With two of three checked,
        // those two are stored. With none checked, an empty list is stored.
        if (selectedItems.size == filterOptions.size) {
          viewModel.itemList.value = null
        } else {
          viewModel.itemList.value = selectedItems.toMutableList()
        }
      }
    )
  }

  /**
   * All three options start unchecked, and each pairs a shown label with its status code.
   */
  private var filterOptions: List<SingleCheckItem> = mapOf(
    "无异常" to "NO_ERROR",
    "异常未关闭" to "ERROR_EXISTS",
    "异常已关闭" to "ERROR_CLEARED",
  ).map { SingleCheckItem(it.key, false, it.value) }

  override fun createItems(): List<Binder> = listOf(
    pageController,
    JobApproveListHolder(
      model = viewModel.approvalList,
      rootView = binding.exceptionPage,
      viewModel = viewModel,
      lifecycleOwner = this
    ).also {
      binding.exceptionPage.apply {
        addItemDecoration(EdgeSpaceDecoration(10f, 16f))
        // Asks parent views not to intercept touch events for this list.
        requestDisallowInterceptTouchEvent(true)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
      }
    },
    ApproveStatusCard(
      model = viewModel.obnoRex,
      rootView = binding.root,
      viewModel = viewModel,
      lifecycleOwner = this
    ),
  )

  companion object
}
