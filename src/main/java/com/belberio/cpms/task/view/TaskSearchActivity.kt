/*
 * Searches work orders or license applications by keyword and lists the results through a
 * TaskViewModel owned by this activity. observeData sets the query type and card types from
 * task_type. Typing only stores the keyword in the shared request, and a load starts when the
 * keyboard's search action fires. Loading and empty states then come back through the view model's
 * observers.
 */
package com.belberio.cpms.task.view

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.belberio.cpms.task.databinding.ActivityWorkOrderSearchBinding
import com.belberio.lib.common.base.BaseActivity

import page.PageLifecycle
import app.resource.StringIds
import app.task.ui.TaskViewModel
import app.ui.ClassifyPageView

import toast.ToastUtils2

import click.onClick

@Route(path = "/task/go/search")
class TaskSearchActivity : BaseActivity(), ClassifyPageView, PageLifecycle {

  private val binding: ActivityWorkOrderSearchBinding by lazy {
    ActivityWorkOrderSearchBinding.inflate(layoutInflater)
  }
  /**
   * viewModels() gives this activity its own instance, separate from the one the task list
   * fragment uses.
   */
  private val viewModel: TaskViewModel by viewModels()

  @Autowired(name = "search_hint")
  @JvmField
  var searchHint: String? = null

  /**
   * 任务类型
   */
  @Autowired(name = "task_type")
  @JvmField
  var taskType: String = "task_work_order"

  override fun getOverlayView(): RecyclerView = binding.recyclerView

  override fun getRootLayout(): ConstraintLayout = binding.root

  override fun observeData() {
    // Sets the request before any search can run. "task_work_order" asks for WORK_ORDER_QUERY_LIST
    // with public and tenant cards, and "liscence_work_order" asks for LICENSE_APPLICATION_LIST
    // with license cards. Any other value leaves the request as the view model built it.
    if (taskType == "task_work_order") { // 工单
      viewModel.listRequest.listQueryType = "WORK_ORDER_QUERY_LIST"
      viewModel.listRequest.workOrderCardTypeList =
        listOf("PUBLIC_WORK_ORDER", "TENANT_WORK_ORDER")
    } else if (taskType == "liscence_work_order") {
      viewModel.listRequest.listQueryType = "LICENSE_APPLICATION_LIST"
      viewModel.listRequest.workOrderCardTypeList = listOf("LICENSE_APPLICATION")
    }

    // Pull-to-refresh is disabled below, so this only shows or hides the spinner while a search
    // runs.
    viewModel.loading.observe(this) {
      binding.swipeRefreshLayout.isRefreshing = it
    }

    viewModel.emptyVisible.observe(this) { isEmpty ->
      if (isEmpty) {
        // An empty reset load shows the empty view. An empty load that is not a reset only shows a
        // toast.
        if (viewModel.isReset) {
          showEmptyView(viewModel.emptyTip)
        } else {
          ToastUtils2.show(resources.getString(StringIds.listEmptyToast))
        }
      } else {
        hideLoading()
      }
    }
  }

  override fun setupViews() {
    binding.tvCancel.onClick {
      finish()
    }
    binding.root.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
    searchHint?.let {
      binding.etSearch.hint = it
    }

    val etSearch = binding.etSearch
    // Focusing the field at once lets the user type without tapping it first.
    etSearch.requestFocus()
    etSearch.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      override fun afterTextChanged(s: Editable?) {
        // Every edit overwrites the keyword, but nothing loads until the search action, so the
        // last text typed is what gets searched.
        viewModel.listRequest.keyword = s.toString()
      }
    })

    // Only IME_ACTION_SEARCH loads and hides the keyboard. Returning false lets the system still
    // handle the action as it would by default.
    etSearch.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        viewModel.loadPage()
        KeyboardUtils.hideSoftInput(etSearch)
      }
      false
    }

    setupRecyclerView()
  }

  private fun setupRecyclerView() {
    // Disabled so results refresh only through the search action, while isRefreshing can still
    // show the spinner.
    binding.swipeRefreshLayout.isEnabled = false
    binding.recyclerView.layoutManager = LinearLayoutManager(this)
    binding.recyclerView.adapter = viewModel.adapter
  }
}
