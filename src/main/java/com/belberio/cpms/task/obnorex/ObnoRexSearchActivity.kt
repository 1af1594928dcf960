/*
 * A plan-job search screen. It pages results through ObnoRexListViewModel.loadPlanPage and renders
 * them in pageView. Each edit writes the typed text into the card params as "keyword", but a
 * request only goes out on refresh. A refresh comes from the IME search action, a
 * "plan_job_refresh" bus event or the error retry. Separately, the view model's loading and error
 * LiveData drive the indicator shown in pageContainer.
 */
package com.belberio.cpms.task.obnorex

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.task.databinding.ActivityObnoRexSearchBinding
import com.belberio.lib.common.base.BaseActivityV2
import app.event.EventBus
import util.ActivityUtils
import app.task.resources.ResourceIdsB
import holder.BottomContentHolder
import log.AppLogger
import obnorex.list.ObnoRexListViewModel
import ui.click.setDebouncedClickListener

/** 计划任务-搜索 */
@Route(path = "/task/go/plan_job/search")
class ObnoRexSearchActivity :
    BaseActivityV2<ActivityObnoRexSearchBinding>() {
  /**
   * Scoped to this activity by viewModels(), so it survives configuration changes together with
   * the params held by the bound page view.
   */
  private val viewModel: ObnoRexListViewModel by viewModels()

  override fun isUseBaseBinding() = false

  private val bottomHolder by lazy {
    BottomContentHolder(getViewBinding().pageContainer)
  }

  /**
   * Created on first access, which is usually the first keystroke or refresh, binding pageView's
   * paging to the view model's loader.
   */
  private val cardDataSource by lazy {
    getViewBinding()
      .pageView
      .bindDataProvider { page, callback ->
        viewModel.loadPlanPage(page, callback)
      }
  }

  override fun initData() {
    // 监听计划列表变化
    EventBus.instance.observe("plan_job_refresh", this) {
      AppLogger.i(logTag, "liveDataBus plan job refresh")
      refreshList()
    }

    viewModel.loading.observe(this) { isLoading ->
      if (isLoading) {
        // Clears any indicator already shown before showing the loading text again.
        bottomHolder.hideLoading()
        bottomHolder.showLoading(getString(ResourceIdsB.loading_text))
      } else {
        bottomHolder.hideLoading()
      }
    }

    viewModel.error.observe(this) { error ->
      if (error != null) {
        bottomHolder.hideLoading()
        // Retry reuses the params already stored, including the last keyword.
        bottomHolder.showError(error.message) { cardDataSource.dataSource.refresh() }
      } else {
        bottomHolder.hideLoading()
      }
    }
  }

  private fun refreshList() {
    // 刷新数据, 使用请求时设置的参数
    cardDataSource.dataSource.refresh()
  }

  override fun initView() {
    // Starts disabled, and nothing in this class enables it again.
    getViewBinding().pageView.isEnabled = false

    getViewBinding().tvCancel.setDebouncedClickListener { finish() }

    getViewBinding().etSearch.apply {
      requestFocus()
      ActivityUtils.showSoftKeyboard()
      addTextChangedListener(
        object : TextWatcher {
          override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
          ) {}

          override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

          override fun afterTextChanged(s: Editable?) {
            // 每次文本变化时, 更新参数, 但是参数并不会影响界面显示, 数据只有刷新动作时才会应用于请求
            cardDataSource.getCardParams()["keyword"] = s.toString()
          }
        }
      )
      // Only IME_ACTION_SEARCH is handled; other editor actions fall through untouched.
      setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          refreshList()
          ActivityUtils.hideKeyboard(this)
        }
        // Returning false leaves the event unconsumed, so the default editor handling still runs
        // after the search.
        false
      }
    }
  }
}
