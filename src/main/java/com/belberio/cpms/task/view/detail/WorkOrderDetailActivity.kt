/*
 * Shows a work order's details. The id is passed to the view model, and the detail is loaded with
 * a status view update after each load. Header, tab pager and footer binders are built from the
 * view model's state. A "work_order_operation" event or a refreshSignal change reloads the detail
 * and marks the task page for refresh, which is posted as "event_task_page_refresh" when the
 * activity is destroyed.
 */
package com.belberio.cpms.task.view.detail

import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.event.EventBus
import app.mvvm.binding.Binder
import app.report2.ReportManager
import app.task.detail.WorkOrderViewModel
import app.workorder.TabCardViewHolder
import app.workorder.WorkOrderDetailFooter
import app.workorder.WorkOrderInfoHeader
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.task.databinding.PageWorkOrderDetailBinding
import com.belberio.lib.common.base.BaseActivityV2
import statusview.updateStatusView

/**
 * 工单详情页
 */
@Route(path = "/task/go/detail")
class WorkOrderDetailActivity : BaseActivityV2<PageWorkOrderDetailBinding>() {
    // 工单ID
    @JvmField
    @Autowired(name = "workOrderId")
    var workOrderId: String = ""

    private val viewModel: WorkOrderViewModel by viewModels()

    override fun getHeadTitle(): String = "工单详情"

    private var needsRefresh = false

    override fun initData() {
        EventBus.instance.observe("work_order_operation", this) {
            // The event payload is ignored.
            viewModel.refreshSignal.o(true)
        }
    }

    override fun initView() {
        // Set before the first showOperationPanel call below.
        viewModel.workOrderId.o(workOrderId)

        // needsRefresh is never reset, so once any refresh happens the destroy-time post always
        // follows.
        viewModel.refreshSignal.observe(this) {
            showOperationPanel()
            needsRefresh = true
        }
        // The initial load runs whether or not refreshSignal ever changes.
        showOperationPanel()
        viewModel.titleLive.observe(this) {
            // A null or empty title hides the notice.
            getViewBinding().tvTopNotice.isVisible = it.isNullOrEmpty().not()
            getViewBinding().tvTopNotice.text = it
        }
    }

    private fun showOperationPanel() {
        viewModel.loadWorkOrderDetail {
            getViewBinding().root.updateStatusView()
        }
    }

    override fun createDelegates(): List<Binder> {
        val headerBinder = WorkOrderInfoHeader(viewModel.headerState, getViewBinding().root, this)
        val pagerDelegate = TabCardViewHolder(viewModel.pagerState, getViewBinding().root, this)
        // The footer is attached to window.decorView, not to the binding root like the other two.
        val footerDelegate =
            WorkOrderDetailFooter(viewModel.workOrderDetail, window.decorView, this)
        return listOf(headerBinder, pagerDelegate, footerDelegate)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts at most once per destroy, and only if a refresh happened while this screen was
        // open.
        if (needsRefresh) {
            EventBus.instance.post("event_task_page_refresh")
        }
    }

    override fun onResume() {
        super.onResume()

        // Tracked on every resume, including returns from other screens.
        ReportManager.track("CA06001001")
    }
}
