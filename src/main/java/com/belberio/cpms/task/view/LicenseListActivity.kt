/*
 * Shows a pull-to-refresh list of license-application work orders, with the query kept in the
 * shared TaskViewModel's listRequest. Each toolbar button opens an anchored popup that edits one
 * field of that request: list type, status, card type or date range. The popup then calls
 * refreshWithSpinner, which shows the spinner and asks the view model to load again. observeData
 * sets the default query type and card type, then reloads whenever the current community changes
 * or a "task_operation_ok" event arrives. Each popup is built lazily once and reused, so its
 * dismiss and select listeners are replaced every time it opens.
 */
package com.belberio.cpms.task.view

import android.widget.CheckedTextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.EventBus
import click.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.belberio.cpms.task.databinding.ActivityLicenseListBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.view.StatusTextView
import com.belberio.lib.service.ICommunityService
import flow.collect
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import com.blankj.utilcode.util.BarUtils
import app.page3.EmptyViewHost
import app.task.popwindow.DateTimeWindow
import app.task.popwindow.WorkOrderFilterPopup
import app.task.popwindow.WorkOrderStatusPopup
import app.provider.ProviderLazy
import com.alibaba.android.arouter.launcher.ARouter
import request.DateRangeRequest
import resources.AppsResources
import strings.AppsStrings
import app.ui.ToolbarProvider
import util.AppLogger
import util.ToastUtils2
import app.task.ui.TaskViewModel

@Route(path = "/task/go/license/list")
class LicenseListActivity : BaseActivity(), ToolbarProvider, EmptyViewHost {
    private val binding by lazy { ActivityLicenseListBinding.inflate(layoutInflater) }
    /**
     * Provides the current community id for the search screen and a stream of community changes
     * that triggers reloads.
     */
    private val communityService by ProviderLazy<ICommunityService>(null, ICommunityService::class)
    private val viewModel by viewModels<TaskViewModel>()
    override fun getOverlayView(): RecyclerView = binding.recyclerView

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun getRootLayout(): CoordinatorLayout = binding.root

    override fun setupViews() {
        // Pads the root by the status bar height so the toolbar and list start below the status
        // bar.
        binding.root.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        binding.btnWorkOrderSearch.setDebouncedClickListener {
            // Passes the current community id to the search screen. If there is no current
            // community, the extra is null.
            ARouter.getInstance().build("/task/go/search")
                .withString("communityId", communityService.getCurrentCommunity()?.communityId)
                .withString("task_type", "liscence_work_order")
                .navigation()
        }
        binding.btnWorkOrderStatus.setDebouncedClickListener {
            LogUtils.i("toggleStatusPopupWindow")
            showStatusPopup(binding.btnWorkOrderStatus)
        }
        binding.btnWorkOrderType.setDebouncedClickListener {
            LogUtils.i("toggleTypePopupWindow")
            showTypePopup(binding.btnWorkOrderType)
        }
        binding.btnWorkOrderMeDeal.setDebouncedClickListener {
            LogUtils.i("toggleMeDealPopupWindow")
            showMeDealPopup(binding.btnWorkOrderMeDeal)
        }
        binding.btnWorkOrderFilter.setDebouncedClickListener {
            LogUtils.i("toggleFilterPopupWindow")
            showFilterPopup(binding.btnWorkOrderFilter)
        }
        // A user pull already shows the spinner, so this path reloads without setting isRefreshing
        // itself.
        binding.swipeRefreshLayout.setOnRefreshListener {
            AppLogger.e(pageName, "setOnRefreshListener")
            reloadList()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter belongs to the view model, and loadPage fills it. The activity only attaches
        // it.
        binding.recyclerView.adapter = viewModel.adapter
    }

    override fun observeData() {
        // These defaults must be in listRequest before any reload below runs, because every load
        // reads that request.
        viewModel.listRequest.listQueryType = "LICENSE_APPLICATION_LIST"
        viewModel.listRequest.workOrderCardTypeList = listOf("LICENSE_APPLICATION")
        // Every community emission reloads the list for the newly selected community.
        communityService.observeCommunities().collect(lifecycleScope) {
            AppLogger.e(pageName, "Community update")
            refreshWithSpinner()
        }
        EventBus.observe("task_operation_ok", this) {
            AppLogger.e(pageName, "LiveDataBus EVENT_WORK_ORDER_OPERATION")
            refreshWithSpinner()
        }
        viewModel.loading.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = it
        }
        // An empty result shows the empty view with the view model's tip only when isReset is
        // true. Otherwise it shows just a toast, and the list keeps what it already displays.
        viewModel.emptyVisible.observe(this) { isEmpty ->
            if (isEmpty) {
                if (viewModel.isReset) {
                    showEmptyView(viewModel.emptyTip)
                } else {
                    ToastUtils2.show(resources.getString(AppsStrings.emptyListToast))
                }
            } else {
                hideLoading()
            }
        }
    }

    /**
     * Code-triggered reloads don't start the swipe animation, so the spinner is turned on here.
     * The loading observer turns it off again.
     */
    private fun refreshWithSpinner() {
        binding.swipeRefreshLayout.isRefreshing = true
        reloadList()
    }

    fun reloadList() {
        AppLogger.e(pageName, "fresh")
        // Ends any pending load-more state on the adapter so the fresh page load does not overlap
        // an unfinished one.
        viewModel.adapter.loadMoreModule.loadMoreComplete()
        hideLoading()
        viewModel.loadPage()
    }

    private fun clearDealViewChecked(view: CheckedTextView) {
        view.isChecked = false
    }

    /**
     * Built on first use and kept for the activity's lifetime. The second argument picks which
     * option set the popup uses.
     */
    private val listTypePopup by lazy {
        WorkOrderFilterPopup(this, "license_list_type")
    }

    fun showMeDealPopup(view: CheckedTextView) {

        // Unchecks the anchor button when the popup closes, so the checked state follows the
        // popup's visibility.
        listTypePopup.setOnDismissListener {
            clearDealViewChecked(view = view)
        }
        // The guard stops a second tap from reopening a popup that is already showing.
        if (!listTypePopup.isShowing) {
            listTypePopup.showAnchored(view)
            view.isChecked = true
        }
        // Replaces the previous selection listener. The new one captures this call's view.
        listTypePopup.setListener(object : WorkOrderFilterPopup.ConfirmListener {
            override fun onSelected(filter: String) {
                // An empty choice restores the default label and the default query type.
                if (filter.isEmpty()) {
                    view.text = getString(AppsResources.listTypeDefault)
                    viewModel.listRequest.listQueryType = "LICENSE_APPLICATION_LIST"
                } else {
                    view.text = filter
                    // The label is matched against string resources. A label that matches neither
                    // leaves listQueryType unchanged, but the list still reloads.
                    applyFilterSelection(filter)
                }
                refreshWithSpinner()
            }
        })
    }

    private fun applyFilterSelection(filter: String) {
        // Compares against localized resource strings, so the popup must return exactly these
        // labels.
        if (filter == getString(AppsResources.listTypeDefault)) {
            viewModel.listRequest.listQueryType = "LICENSE_APPLICATION_LIST"
        } else if (filter == getString(AppsResources.listTypeMyHandled)) {
            viewModel.listRequest.listQueryType = "MY_HANDLED_LIST"
        }
    }

    private fun clearViewChecked(view: CheckedTextView) {
        view.isChecked = false
    }

    private val filterPopup by lazy {
        DateTimeWindow(this)
    }

    fun showFilterPopup(view: CheckedTextView) {
        filterPopup.setOnDismissListener {
            clearViewChecked(view = view)
        }
        if (!filterPopup.isShowing) {
            filterPopup.showAnchored(view)
            view.isChecked = true
        }
        // Assigned on every open, so only the most recent listener is called.
        filterPopup.listener = object : DateTimeWindow.DateSelectListener {
            override fun onDateSelected(dateTime: String) {
                // An empty choice clears timeRange here, and applyDateRange also clears it through
                // its else branch.
                if (dateTime.isEmpty()) {
                    view.text = getString(AppsResources.dateFilterDefault)
                    viewModel.listRequest.timeRange = null
                } else {
                    view.text = dateTime
                }
                // The button shows the raw choice, while the range is worked out separately from
                // the same string.
                applyDateRange(dateTime)
                refreshWithSpinner()
            }
        }
    }

    // Turns a quick date choice into a start/end range ending today; anything else clears it
    private fun applyDateRange(value: String) {
        val filter = viewModel.listRequest
        // Each bound is an ISO date passed through the start or end format resource. The range
        // always ends today. For example, on a Wednesday the second branch starts on the Monday
        // two days earlier.
        when (value) {
            "今天" -> {
                val start = String.format(resources.getString(AppsResources.startTimeFormat), todayDate())
                val end = String.format(resources.getString(AppsResources.endTimeFormat), todayDate())
                filter.timeRange = DateRangeRequest(start, end)
            }

            "本周" -> {
                val start = String.format(resources.getString(AppsResources.startTimeFormat), mondayOfWeekDate())
                val end = String.format(resources.getString(AppsResources.endTimeFormat), todayDate())
                filter.timeRange = DateRangeRequest(start, end)
            }

            "本月" -> {
                val start = String.format(resources.getString(AppsResources.startTimeFormat), firstDayOfMonthDate())
                val end = String.format(resources.getString(AppsResources.endTimeFormat), todayDate())
                filter.timeRange = DateRangeRequest(start, end)
            }

            else -> filter.timeRange = null
        }
    }

    /**
     * LocalDate.now() uses the device's default time zone. ISO_LOCAL_DATE yields yyyy-MM-dd.
     */
    private fun firstDayOfMonthDate(): String =
        LocalDate.now().with(TemporalAdjusters.firstDayOfMonth()).format(DateTimeFormatter.ISO_LOCAL_DATE)

    private fun todayDate(): String = LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)

    /**
     * previousOrSame returns today when today is Monday, so the weekly range can cover just one
     * day.
     */
    private fun mondayOfWeekDate(): String =
        LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).format(DateTimeFormatter.ISO_LOCAL_DATE)

    private fun clearStatusChecked(view: StatusTextView) {
        view.isChecked = false
    }

    /**
     * Same popup class as typePopup, but the "license_status" key gives it a different option set.
     */
    private val statusPopup by lazy {
        WorkOrderStatusPopup(this, "license_status")
    }

    fun showStatusPopup(view: StatusTextView) {
        statusPopup.setOnDismissListener {
            clearStatusChecked(view = view)
        }
        if (!statusPopup.isShowing) {
            statusPopup.showAnchored(view)
            view.isChecked = true
        }
        statusPopup.setListener(object : WorkOrderStatusPopup.SelectListener {
            override fun onSelected(selectList: List<String>) {
                // No selection sets statusList to null rather than an empty list.
                viewModel.listRequest.statusList = if (selectList.isEmpty()) null else selectList
                // The badge shows how many items were picked. For example, picking 3 statuses
                // shows 3, and clearing them shows 0.
                view.setCount(selectList.size)
                refreshWithSpinner()
            }
        })
    }

    private fun clearTypeChecked(view: StatusTextView) {
        view.isChecked = false
    }

    /**
     * Shares the WorkOrderStatusPopup class with statusPopup and is keyed "license_type".
     */
    private val typePopup by lazy {
        WorkOrderStatusPopup(this, "license_type")
    }

    fun showTypePopup(view: StatusTextView) {
        typePopup.setOnDismissListener {
            clearTypeChecked(view = view)
        }
        if (!typePopup.isShowing) {
            typePopup.showAnchored(view)
            view.isChecked = true
        }
        typePopup.setListener(object : WorkOrderStatusPopup.SelectListener {
            override fun onSelected(selectList: List<String>) {
                // Unlike status, an empty selection falls back to LICENSE_APPLICATION. This way
                // the request always carries at least one card type.
                viewModel.listRequest.workOrderCardTypeList =
                    if (selectList.isEmpty()) listOf("LICENSE_APPLICATION") else selectList
                // The count still reflects the user's selection, so it shows 0 when the default
                // card type applies.
                view.setCount(selectList.size)
                refreshWithSpinner()
            }
        })
    }

    companion object {
    }
}
