/*
 * Shows a filterable, refreshable list of work orders and keeps the view model's filterState in
 * step with four toolbar buttons and their popups. Route arguments injected into the three
 * @Autowired fields seed the keyword search and an optional area filter in onInitView. onInitView
 * also wires LiveData observers that open or close each popup from view-model flags. loadData then
 * attaches the click handlers: three only flip view-model flags so the observers show the popups,
 * while the status button opens its popup directly. Every filter callback writes into filterState
 * and calls startRefresh; picking a list type outside the fixed five clears the other filters, and
 * changing any other filter afterwards restores the default list type.
 */
package com.belberio.cpms.task.view

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.task.databinding.ActivityWorkOrderListBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.view.StatusTextView
import com.belberio.lib.service.ICommunityService
import com.belberio.lib.service.ILoginService
import app.common.nullToDashes
import app.page3.EmptyViewHost
import app.report2.ReportManager
import app.resource.StringIds
import app.task.resources.TaskStrings
import app.task.ui.TaskViewModel
import app.event.EventBus
import app.ui.ToolbarProvider
import app.ui.ClassifyPageView
import app.flow.launchCollect
import app.util.ToastUtils
import app.util.AppLogger
import app.task.popwindow.ConditionWindow
import app.task.popwindow.FilterConditionalItem as FilterGroup
import app.task.popwindow.ObnoRexFilterWindow
import app.task.popwindow.WorkOrderStatusPopup
import popup.select.ClassifyChoicePopWindow
import app.view.setDebouncedClickListener
import request.DateRangeRequest
import app.provider.ProviderLazy

@Route(path = "/task/go/list")
class TaskListActivity : BaseActivity(), ToolbarProvider, ClassifyPageView {

    /**
     * Created only when filterItemsFlow emits, so until then calls through it, such as resetTags
     * in resetTypeFilter or showAnchored in the meDeal observer, do nothing.
     */
    private var filterPopup: ConditionWindow? = null
    /**
     * Rebuilt each time typeToggle emits true; while still null, typeExpanded changes show
     * nothing.
     */
    private var typePopup: ClassifyChoicePopWindow? = null

    @Autowired(name = "keyword_search_type")
    @JvmField
    var keywordSearchType: String? = null

    @Autowired(name = "keyword")
    @JvmField
    var keyword: String? = null

    /**
     * Zero means no preset area; only a positive value preselects an area in onInitView.
     */
    @Autowired(name = "type_filter_area")
    @JvmField
    var typeFilterArea: Int = 0

    private val binding by lazy { ActivityWorkOrderListBinding.inflate(layoutInflater) }
    private val communityService by ProviderLazy(null, ICommunityService::class)
    private val viewModel: TaskViewModel by viewModels()

    // Set while a list type outside the fixed ones is chosen; other filter changes then reset it
    private var meDealChecked = false
    /**
     * Maps each displayed list-type label to the query key sent as queryType; mapOf keeps
     * insertion order, which becomes the option order of the list-type window. When isLoggedIn is
     * true there are four options led by my_handled_list, otherwise five led by
     * work_order_query_list.
     */
    private val listLabels: Map<String, String> by lazy {
        if (isLoggedIn) {
            mapOf(
                getString(TaskStrings.my_handled_list) to "MY_HANDLED_LIST",
                getString(TaskStrings.my_charged_order_list) to "MY_CHARGED_ORDER_LIST",
                getString(TaskStrings.my_submitted_list) to "MY_SUBMITTED_LIST",
                getString(TaskStrings.my_follow_order_list) to "MY_FOLLOW_ORDER_LIST"
            )
        } else {
            mapOf(
                getString(TaskStrings.work_order_query_list) to "WORK_ORDER_QUERY_LIST",
                getString(TaskStrings.my_charged_order_list) to "MY_CHARGED_ORDER_LIST",
                getString(TaskStrings.my_handled_list) to "MY_HANDLED_LIST",
                getString(TaskStrings.my_submitted_list) to "MY_SUBMITTED_LIST",
                getString(TaskStrings.my_follow_order_list) to "MY_FOLLOW_ORDER_LIST"
            )
        }
    }

    /**
     * Read once, on first use, from the ILoginService user info; a missing user or a null
     * isDataScopeTwo counts as false. It decides the list options, the default key, the title and
     * whether the list-type window is single-choice.
     */
    private val isLoggedIn: Boolean by lazy {
        val loginService: ILoginService = ARouter.getInstance().navigation(ILoginService::class.java)
        loginService.getUserInfo()?.isDataScopeTwo == true
    }
    private val statusPopup: WorkOrderStatusPopup by lazy { WorkOrderStatusPopup(this) }
    /**
     * Edits the same filterGroups list that onInitView may preselect, and passes the edited groups
     * to onFilterItemsChanged.
     */
    private val filterView: ObnoRexFilterWindow by lazy {
        ObnoRexFilterWindow(this, viewModel.filterGroups) { onFilterItemsChanged(it) }
    }

    override fun getOverlayView(): RecyclerView = binding.recyclerView

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun onInitView() {
        // Example: typeFilterArea 3 sets areaTypeList to [3], shows a badge of 1 and marks the
        // index in the area group whose value equals 3; if several values match, the last one wins
        // because selectedIndex is overwritten.
        typeFilterArea.takeIf { it > 0 }?.let { area ->
            viewModel.filterState.areaTypeList = arrayListOf(area)
            binding.btnWorkOrderFilter.setCount(1)
            viewModel.filterGroups.find { it.type == "type_filter_area" }?.apply {
                data.values.forEachIndexed { index, remark ->
                    if (remark == typeFilterArea) selectedIndex = listOf(index)
                }
            }
        }
        viewModel.setFilterOptions(listLabels)
        viewModel.filterState.keyword = keyword
        viewModel.filterState.keywordSearchType = keywordSearchType
        viewModel.loadClassifies()
        viewModel.loadCategories()
        viewModel.filterState.workOrderCardTypeList = listOf("PUBLIC_WORK_ORDER", "TENANT_WORK_ORDER")
        // Sets queryType, queryAll and the button title to the defaults for the current isLoggedIn
        // value before any refresh.
        resetTypeFilter()

        // Any community change or work_order_operation event reloads the list with the spinner
        // shown.
        launchCollect(communityService.observeCommunities(), lifecycleScope) {
            AppLogger.e(logTag, "Community update")
            startRefresh()
        }
        EventBus.instance.observe("work_order_operation", this) {
            AppLogger.e(logTag, "LiveDataBus EVENT_WORK_ORDER_OPERATION")
            startRefresh()
        }

        viewModel.loading.observe(this) { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
        }
        // On error, the empty view with emptyMessage is shown when hasFilterTypes is true,
        // otherwise a request-failed toast appears; a false value hides the loading view.
        viewModel.error.observe(this) { isError ->
            if (isError) {
                if (viewModel.hasFilterTypes()) {
                    showEmptyView(viewModel.emptyMessage)
                } else {
                    ToastUtils.show(resources.getString(StringIds.request_failed))
                }
            } else {
                hideLoading()
            }
        }
        viewModel.meDeal.observe(this) { isChecked ->
            binding.btnWorkOrderMeDeal.isChecked = isChecked
            if (isChecked) filterPopup?.showAnchored(binding.workOrderFilterLayout) else filterPopup?.dismiss()
            // The dismiss listener calls toggleMoreMenu only while meDeal is still true, so
            // closing the window by touching outside clears the flag, while a dismiss caused by
            // meDeal turning false does not toggle it again.
            filterPopup?.setOnDismissListener { if (viewModel.meDeal.value == true) viewModel.toggleMoreMenu() }
        }
        viewModel.typeToggle.observe(this) { isExpanded ->
            if (isExpanded) {
                typePopup = ClassifyChoicePopWindow(
                    this,
                    viewModel.primaryClassifyItems,
                    viewModel.secondaryClassifyItems,
                    viewModel.classifyLoaded,
                    callBack = { items, count -> onTypeFilterApplied(items, count) }
                )
            }
        }
        viewModel.typeExpanded.observe(this) { isExpanded ->
            binding.btnWorkOrderType.isChecked = isExpanded
            if (isExpanded) typePopup?.show(binding.workOrderFilterLayout) else typePopup?.restoreState()
            // Same dismiss pattern, using toggleSortExpanded for the type popup.
            typePopup?.setOnDismissListener { if (viewModel.typeExpanded.value == true) viewModel.toggleSortExpanded() }
        }
        viewModel.filterToggle.observe(this) { isExpanded ->
            binding.btnWorkOrderFilter.isChecked = isExpanded
            if (isExpanded) filterView.showAnchored(binding.workOrderFilterLayout) else filterView.dismiss()
            // Same dismiss pattern, using toggleFilterPanel for the filter window.
            filterView.setOnDismissListener { if (viewModel.filterToggle.value == true) viewModel.toggleFilterPanel() }
        }
        // Each emission replaces the list-type window; singleChoice follows isLoggedIn, and picks
        // go to onListTypeSelected.
        viewModel.filterItemsFlow.observe(this) {
            filterPopup = ConditionWindow(
                this, viewModel.filterOptions.keys.toList(), singleChoice = isLoggedIn
            ) { onListTypeSelected(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        ReportManager.track("CA05001001")
    }

    override fun getRootLayout(): CoordinatorLayout = binding.root

    override fun loadData() {
        binding.btnWorkOrderSearch.setDebouncedClickListener {
            ReportManager.track("CA05002005")
            ARouter.getInstance().build("/task/go/search/v2").navigation()
        }
        // The search entry is hidden when the screen was opened with a keywordSearchType.
        binding.btnWorkOrderSearch.isVisible = keywordSearchType.isNullOrEmpty()

        binding.btnWorkOrderMeDeal.setDebouncedClickListener { viewModel.toggleMoreMenu() }
        binding.btnWorkOrderStatus.setDebouncedClickListener { binding.btnWorkOrderStatus.showStatusPopup() }
        binding.btnWorkOrderType.setDebouncedClickListener { viewModel.toggleSortExpanded() }
        binding.btnWorkOrderFilter.setDebouncedClickListener { viewModel.toggleFilterPanel() }

        binding.swipeRefreshLayout.setOnRefreshListener {
            AppLogger.e(logTag, "setOnRefreshListener")
            refreshList()
        }
        // Shown only for the community named CPMS and only without a keywordSearchType.
        binding.suspend.isVisible =
            communityService.getCommunityName() == "CPMS" && keywordSearchType.isNullOrEmpty()
        binding.suspend.setDebouncedClickListener {
            ARouter.getInstance().build("/task/go/pending/order").navigation()
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@TaskListActivity)
            adapter = viewModel.listAdapter
        }
    }

    /**
     * Returns the list type to its default: with isLoggedIn true, MY_HANDLED_LIST, queryAll false
     * and the my_handled_list title; otherwise WORK_ORDER_QUERY_LIST, queryAll null and the
     * default title. Clearing meDealChecked ends the extra list-type mode; it does not refresh by
     * itself.
     */
    fun resetTypeFilter() {
        meDealChecked = false
        filterPopup?.resetTags()
        viewModel.filterState.extraQueryType = null
        viewModel.filterState.queryType = getDefaultListKey()
        viewModel.filterState.queryAll = getMeDealFlag()
        binding.btnWorkOrderMeDeal.text = resolveTitle().nullToDashes()
    }

    /**
     * Clears every value that onFilterItemsChanged writes, plus areaList and clearList, then
     * resets the window and its badge; callers refresh afterwards.
     */
    fun clearAreaFilter() {
        viewModel.filterState.dateRange = null
        viewModel.filterState.areaList.clear()
        viewModel.filterState.clearList.clear()
        viewModel.filterState.additional = null
        viewModel.filterState.charged = null
        viewModel.filterState.areaTypeList = emptyList()
        viewModel.filterState.sourceList = emptyList()
        viewModel.filterState.isUrge = null
        filterView.resetItems()
        binding.btnWorkOrderFilter.setCount(0)
    }

    /**
     * A null statusList means no status filter; callers refresh afterwards.
     */
    fun clearStatusFilter() {
        statusPopup.clearSelection()
        binding.btnWorkOrderStatus.setCount(0)
        viewModel.filterState.statusList = null
    }

    fun clearTypeFilter() {
        viewModel.filterState.classifyIdList = null
        viewModel.filterState.secondClassifyIdList = null
        binding.btnWorkOrderType.setCount(0)
        typePopup?.clearAll()
    }

    /**
     * Ends any pending load-more and hides the loading view before asking the view model to
     * reload.
     */
    fun refreshList() {
        AppLogger.e(logTag, "fresh")
        viewModel.listAdapter.loadMoreModule.loadMoreComplete()
        hideLoading()
        viewModel.refresh()
    }

    fun startRefresh() {
        // Setting isRefreshing directly does not fire the swipe listener, so refreshList is called
        // explicitly.
        binding.swipeRefreshLayout.isRefreshing = true
        refreshList()
    }

    /**
     * An empty pick restores the defaults. Otherwise the first label becomes the title; one of the
     * five fixed labels keeps the other filters, while any other label is sent as extraQueryType,
     * clears the status, type and area filters and sets meDealChecked. Example: with isLoggedIn
     * true, picking my_submitted_list gives queryType MY_SUBMITTED_LIST and queryAll false.
     */
    private fun onListTypeSelected(selected: List<String>) {
        if (selected.isEmpty()) {
            resetTypeFilter()
        } else {
            ReportManager.track("CA05002002")
            val label = selected.firstOrNull() ?: resolveTitle()
            binding.btnWorkOrderMeDeal.text = label.nullToDashes()
            viewModel.filterState.queryAll = label == getString(TaskStrings.work_order_query_list)
            when (label) {
                getString(TaskStrings.work_order_query_list),
                getString(TaskStrings.my_charged_order_list),
                getString(TaskStrings.my_handled_list),
                getString(TaskStrings.my_submitted_list),
                getString(TaskStrings.my_follow_order_list) -> {
                    meDealChecked = false
                    viewModel.filterState.extraQueryType = null
                }
                else -> {
                    meDealChecked = true
                    // A label missing from filterOptions yields an empty extraQueryType rather
                    // than null.
                    viewModel.filterState.extraQueryType = viewModel.filterOptions[label] ?: ""
                    clearStatusFilter()
                    clearTypeFilter()
                    clearAreaFilter()
                }
            }
            // For a label outside the fixed five, queryType falls back to the default key and
            // travels alongside extraQueryType.
            viewModel.filterState.queryType = when (label) {
                getString(TaskStrings.work_order_query_list) -> "WORK_ORDER_QUERY_LIST"
                getString(TaskStrings.my_charged_order_list) -> "MY_CHARGED_ORDER_LIST"
                getString(TaskStrings.my_handled_list) -> "MY_HANDLED_LIST"
                getString(TaskStrings.my_submitted_list) -> "MY_SUBMITTED_LIST"
                getString(TaskStrings.my_follow_order_list) -> "MY_FOLLOW_ORDER_LIST"
                else -> getDefaultListKey()
            }
        }
        startRefresh()
    }

    /**
     * Single-choice groups store the value at their first selected index, cast to the expected
     * type, so no selection or a value of another type gives null. Multi-choice groups keep the
     * values whose index is selected: data values [A, B, C] with selectedIndex [0, 2] give [A, C].
     */
    private fun onFilterItemsChanged(groups: List<FilterGroup>) {
        ReportManager.track("CA05002002")
        groups.forEach { group ->
            when (group.type) {
                "type_filter_addition" -> viewModel.filterState.additional =
                    group.selectedIndex.firstOrNull()?.let { group.data.map { entry -> entry.value }[it] } as? Boolean
                "type_filter_charge" -> viewModel.filterState.charged =
                    group.selectedIndex.firstOrNull()?.let { group.data.map { entry -> entry.value }[it] } as? Boolean
                "type_filter_order_from" -> viewModel.filterState.sourceList =
                    group.data.map { it.value }.filterIndexed { index, _ -> group.selectedIndex.contains(index) }
                "type_filter_area" -> viewModel.filterState.areaTypeList =
                    group.data.map { it.value }.filterIndexed { index, _ -> group.selectedIndex.contains(index) }
                "type_filter_time" -> viewModel.filterState.dateRange =
                    group.selectedIndex.firstOrNull()?.let { group.data.map { entry -> entry.value }[it] } as? DateRangeRequest
                "type_filter_urge" -> viewModel.filterState.isUrge =
                    group.selectedIndex.firstOrNull()?.let { group.data.map { entry -> entry.value }[it] } as? Boolean
            }
        }
        // Any filter change ends the extra list-type mode, the reverse of onListTypeSelected
        // clearing filters when that mode starts.
        if (meDealChecked) resetTypeFilter()
        // The badge counts selections across all groups: groups with 1, 0 and 2 selections show 3.
        val count = groups.map { it.selectedIndex.size }.reduce { acc, size -> acc + size }
        binding.btnWorkOrderFilter.setCount(count)
        startRefresh()
    }

    /**
     * Splits the returned ids between the first- and second-level classify lists by matching them
     * against the loaded items; the badge shows count as the popup reports it.
     */
    private fun onTypeFilterApplied(result: List<String>, count: Int) {
        ReportManager.track("CA05002002")
        // Only ids present among the loaded classify items are kept; an empty match becomes
        // null, meaning no filter.
        viewModel.filterState.classifyIdList =
            viewModel.primaryClassifyItems.map { it.classifyId }.filter { name ->
                result.contains(name)
            }.takeIf { it.isNotEmpty() }
        viewModel.filterState.secondClassifyIdList =
            viewModel.secondaryClassifyItems.map { it.classifyId }.filter { name ->
                result.contains(name)
            }.takeIf { it.isNotEmpty() }
        binding.btnWorkOrderType.setCount(count)
        if (meDealChecked) resetTypeFilter()
        startRefresh()
    }

    /**
     * Opens the status popup under the button only if it is not already showing and checks the
     * button; dismissal unchecks it. The listener is reinstalled on every click; a selection ends
     * the extra list-type mode, stores the statuses (an empty selection becomes null), updates the
     * badge and refreshes.
     */
    private fun StatusTextView.showStatusPopup() {
        val button = this
        statusPopup.apply {
            setOnDismissListener { button.isChecked = false }
            if (!isShowing) {
                showAnchored(button)
                button.isChecked = true
            }
            setListener(object : WorkOrderStatusPopup.SelectListener {
                override fun onSelected(selectList: List<String>) {
                    ReportManager.track("CA05002002")
                    if (meDealChecked) resetTypeFilter()
                    viewModel.filterState.statusList = selectList.takeIf { it.isNotEmpty() }
                    button.setCount(selectList.size)
                    startRefresh()
                }
            })
        }
    }

    /**
     * Default button title, paired with getDefaultListKey.
     */
    private fun resolveTitle(): String =
        getString(if (isLoggedIn) TaskStrings.my_handled_list else TaskStrings.work_order_default_title)

    private fun getDefaultListKey(): String =
        if (isLoggedIn) "MY_HANDLED_LIST" else "WORK_ORDER_QUERY_LIST"

    /**
     * The default queryAll is false when isLoggedIn is true and null otherwise, whereas picking
     * work_order_query_list sets it to true.
     */
    private fun getMeDealFlag(): Boolean? = if (isLoggedIn) false else null

    companion object
}
