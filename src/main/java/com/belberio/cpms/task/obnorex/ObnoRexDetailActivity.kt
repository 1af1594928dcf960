/*
 * Shows one task's details for the routed taskId. The id is put into the view model, whose loaded
 * detail drives the header, the tabs, the action buttons and the scan button. A bottom sheet
 * listing approval records is built lazily and shown whenever the view model reports records.
 * Content reloads on two event-bus events, on a finished operation and on returning from an active
 * web view. The last two also set needRefresh, so finish then notifies the caller.
 */
package com.belberio.cpms.task.obnorex

import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import app.dialog.show
import app.event.ConsumableEvent
import app.event.EventBus
import app.lifecycle.attachDismiss
import app.model2.ObnoRexStatus
import app.model2.scanObnoRex
import app.mvvm.binding.Binder
import app.report2.ReportManager
import app.resource.ResourceIds
import app.router.RouterHelper
import app.workorder.TabCardViewHolder
import app.workorder.WorkOrderInfoHeader
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.task.databinding.LayoutAuditDetailBottomSheetBinding
import com.belberio.cpms.task.databinding.PageObnoRexDetailBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.common.view.webview.WebViewActivity
import obnorex.list.ObnoRexDetailViewModel
import statusview.showStatus
import ui.click.setDebouncedClickListener
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.LayoutMode

@Route(path = "/plantask/go/detail")
class ObnoRexDetailActivity : BaseActivityV2<PageObnoRexDetailBinding>() {

  /**
   * Read only by isUseBaseBinding and never changed in this class, so that call returns false.
   */
  private var useCustomStatusBar: Boolean = false
  /**
   * Filled from the "taskId" intent extra by the autowired injector. It stays "" when no extra is
   * present.
   */
  @Autowired(name = "taskId") @JvmField var taskId: String = ""
  /**
   * Read only in finish, to decide whether the caller is told to refresh.
   */
  private var needRefresh = false

  private val viewModel by viewModels<ObnoRexDetailViewModel>()

  /**
   * First accessed in initViews through tvCancel. The list uses the view model's
   * approvalRepository as its adapter.
   */
  private val auditBottomSheetBinding by lazy {
    LayoutAuditDetailBottomSheetBinding.inflate(layoutInflater).apply {
      recycleView.layoutManager = LinearLayoutManager(this@ObnoRexDetailActivity)
      recycleView.adapter = viewModel.approvalRepository
    }
  }

  /**
   * Built on the first true hasRecords value or on the first cancel tap. The sheet layout is its
   * content view.
   */
  private val bottomSheetDialog by lazy {
    MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
      show(
          contentView = auditBottomSheetBinding.root,
          enableBack = true,
      )
      attachDismiss(this@ObnoRexDetailActivity)
    }
  }

  override fun initObservers() {
    // The job id has to be set before the first load, because loadObnoRexDetail reads it from the
    // view model.
    viewModel.obnoRexId.value = taskId
    refreshContent()
    // Each true value shows the sheet again. A false value leaves an open sheet as it is.
    viewModel.hasRecords.observe(this) { hasRecord ->
      if (hasRecord) {
        bottomSheetDialog.show()
      }
    }
    // Both events reload the detail but leave needRefresh unset, so closing after them alone sends
    // no result.
    EventBus.observe("event_plan_job_exception_apply_result", this) {
      refreshContent()
    }
    EventBus.observe("event_plan_job_work_order_to_plan_detail", this) {
      refreshContent()
    }
  }

  private fun refreshContent() {
    // The lambda only calls showStatus on the root view. When it runs is up to the view model.
    viewModel.loadObnoRexDetail { showStatus(viewBinding.root) }
  }

  override fun initViews() {
    auditBottomSheetBinding.tvCancel.setDebouncedClickListener { bottomSheetDialog.dismiss() }
    viewBinding.tvHeadTitle.setText("任务详情")
    viewBinding.buttonClose.setDebouncedClickListener { onBackPressed() }
    // Resetting to false keeps a re-delivered true value from reloading and flagging again.
    viewModel.operationDone.observe(this) {
      if (it) {
        refreshContent()
        needRefresh = true
        viewModel.operationDone.value = false
      }
    }
    viewModel.detail.observe(this) {
      viewBinding.btnGroup.setButton(it.buildButtons(viewModel))
      // Only shown to the current handler while the job is in progress
      viewBinding.buttonRight.isVisible =
          (viewModel.detail.value?.status == ObnoRexStatus.PROCESSING &&
              true == viewModel.detail.value?.isCurrentUserHandler)
    }
    viewBinding.buttonRight.setImageResource(
        ResourceIds.ic_scan,
    )
    viewBinding.buttonRight.setDebouncedClickListener {
      // Taps before a detail has loaded do nothing.
      val detail = viewModel.detail.value ?: return@setDebouncedClickListener
      scanObnoRex(detail)
    }

    // The search screen receives the current detail under "common_data", which is null if nothing
    // has loaded yet.
    viewBinding.ivSearch.setDebouncedClickListener {
      RouterHelper.getInstance()
          .build("/task/go/plan_job/detail/search")
          .withSerializable("common_data", viewModel.detail.value)
          .navigation()
    }
  }

  override fun createDelegates(): List<Binder> {
    return listOf(
        WorkOrderInfoHeader(viewModel.statusInfo, viewBinding.root, this@ObnoRexDetailActivity),
        TabCardViewHolder(viewModel.taskTabs, viewBinding.root, this@ObnoRexDetailActivity),
    )
  }

  override fun isUseBaseBinding(): Boolean {
    return useCustomStatusBar
  }

  /**
   * For example, after an operation completes, the caller gets result code 201 with is_true=true
   * and the bus gets "plan_job_refresh". Otherwise finish behaves as usual.
   */
  override fun finish() {
    if (needRefresh) {
      EventBus.post("plan_job_refresh")
      setResult(
          201,
          Intent().also { intent -> intent.putExtra("is_true", true) },
      )
    }
    super.finish()
  }

  override fun onResume() {
    super.onResume()
    // The flag is cleared before reloading, so later resumes without a new web-view visit do not
    // reload.
    if (WebViewActivity.isActive) {
      WebViewActivity.resetActive()
      refreshContent()
      needRefresh = true
    }
    ReportManager.track("CA07002001")
    onPageResumed()
  }
}
