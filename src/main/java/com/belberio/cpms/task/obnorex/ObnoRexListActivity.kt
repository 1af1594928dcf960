/*
 * Shows a paged list of plan jobs whose query is one shared mutable parameter map owned by
 * pageQuery. Each filter control writes keys into that map or removes them, then reloads through
 * refreshPageData: the status tag row, the data-range window, the type window and the multi-filter
 * window. The three dropdown buttons only flip view-model flags, and observers in onInitView open
 * or close the matching popup. Status codes come from two sets, tag-row codes and filter-window
 * values, and statusList is their union. Choosing a custom rule clears every other filter, while
 * changing other filters when meDealOnly is set clears the data range.
 */
package com.belberio.cpms.task.obnorex

import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.task.databinding.ActivityObnoRexListBinding
import com.belberio.lib.common.base.BaseActivityV2
import app.event.EventBus
import click.onClick
import content.BottomContentHolder
import app.resource.ResourceIds
import app.task.popwindow.ConditionWindow
import app.task.popwindow.ObnoRexFilterWindow
import app.dialog3.LoadingDialogHelper
import logging.AppLogger
import popup.select.ClassifyChoicePopWindow
import app.report2.ReportManager
import resource.ResourceUtil
import strings.StringIds
import text.TextUtil
import obnorex.list.ObnoRexListViewModel

/**
 * Plan job list with status tags, data range, type and condition filters.
 */
@Route(path = "/task/go/plan/job/list")
class ObnoRexListActivity : BaseActivityV2<ActivityObnoRexListBinding>() {

    /**
     * Resolved once when the activity is constructed and returned as the header title by
     * getHeadTitle.
     */
    private val pageName = ResourceUtil.getString(StringIds.obnoRexListTitle)

    /**
     * Built on first use. Its callback receives every filter item on each apply and rewrites only
     * the keys for the four known types; items of any other type are ignored.
     */
    private val filterPresenter by lazy {
        ObnoRexFilterWindow(this, viewModel.filterItems) { items ->
            items.forEach { item ->
                when (item.type) {
                    "type_filter_exp" -> {
                        // Values follow the order of item.data, not the order of selection. For
                        // example, values [a, b, c] with selectedIndex [2, 0] give [a, c].
                        val values = filterByIndexes(item.selectedIndex, item.data.values.toList())
                        if (item.selectedIndex.isEmpty()) {
                            pageQuery.getCardParams().remove("errorStatusList")
                        } else {
                            pageQuery.getCardParams()["errorStatusList"] = values
                        }
                    }

                    "type_filter_result" -> {
                        val values = filterByIndexes(item.selectedIndex, item.data.values.toList())
                        if (item.selectedIndex.isEmpty()) {
                            pageQuery.getCardParams().remove("resultConfirmList")
                        } else {
                            pageQuery.getCardParams()["resultConfirmList"] = values
                        }
                    }

                    "type_filter_status" -> {
                        val values = filterByIndexes(item.selectedIndex, item.data.values.toList())
                        // The window's statuses are rebuilt from scratch on every apply. When
                        // nothing is selected here, statusList falls back to the tag-row codes
                        // alone, or is removed if those are empty too.
                        pendingStatuses.clear()
                        if (item.selectedIndex.isEmpty()) {
                            if (selectedStatuses.isEmpty()) {
                                pageQuery.getCardParams().remove("statusList")
                            } else {
                                pageQuery.getCardParams()["statusList"] = selectedStatuses
                            }
                        } else {
                            pendingStatuses.addAll(values)
                            // plus builds a new set, so the map entry holds both sources. For
                            // example, tag codes {0, 2} and window value X give {0, 2, X}.
                            pageQuery.getCardParams()["statusList"] = selectedStatuses.plus(pendingStatuses)
                        }
                    }

                    "type_filter_time_range" -> {
                        if (item.selectedIndex.isEmpty()) {
                            pageQuery.getCardParams().remove("timeRange")
                        } else {
                            // Time range is single-choice: only the first selected index is looked
                            // up.
                            item.selectedIndex.firstOrNull()?.let { index ->
                                pageQuery.getCardParams()["timeRange"] = item.data.values.toList()[index]
                            }
                        }
                    }
                }
            }
            // In meDealOnly mode any applied filter drops dataRange and ruleId and restores the
            // default button label.
            if (meDealOnly) {
                resetDataRangeFilter()
            }
            // The badge shows the total number of selections across all items. For example, two
            // statuses plus one time range shows 3.
            getViewBinding().btnWorkOrderFilter.setCount(
                items.map { it.selectedIndex.size }.reduce { acc, count -> acc + count }
            )
            refreshPageData()
        }
    }

    /**
     * Set to true after choosing a data-range entry other than the three built-in ones (team,
     * handle, charged task), that is, an ALL or custom-rule entry.
     */
    private var meDealOnly: Boolean = false
    /**
     * Both windows stay null until their view-model data arrives, so every call on them uses a
     * safe call.
     */
    private var typeWindow: ClassifyChoicePopWindow? = null
    private var meDealWindow: ConditionWindow? = null

    private val viewModel: ObnoRexListViewModel by viewModels()
    /**
     * Status codes chosen in the tag row; pendingStatuses holds the status values chosen in the
     * filter window.
     */
    private val selectedStatuses = mutableSetOf<Any?>()
    private val pendingStatuses = mutableSetOf<Any?>()
    /**
     * The first access binds the page view to the view-model loader and seeds pageNum 1 and
     * pageSize 10. Every filter then reads and writes the map returned by getCardParams.
     */
    private val pageQuery by lazy {
        getViewBinding().pageView.bindDataProvider { pageParam, callback ->
            viewModel.loadPlanPage(pageParam, callback)
        }.also {
            it.getCardParams()["pageNum"] = 1
            it.getCardParams()["pageSize"] = 10
        }
    }
    /**
     * Insertion order is kept, so the index of each key matches its position in the tag row, and
     * the indexes returned by getSelectedTagIndex map back to these groups.
     */
    private val tagGroups by lazy {
        mapOf(
            "待处理" to listOf("0", "2"),
            "处理中" to listOf("5", "7"),
            "有漏检" to listOf("16"),
            "已完成" to listOf("11"),
        )
    }
    /**
     * Placeholder attached to pageContainer, used for the empty and error states.
     */
    private val emptyView by lazy { BottomContentHolder(getViewBinding().pageContainer) }

    override fun getHeadTitle(): String? = pageName

    override fun loadData() {
        // The header's right button becomes a search icon that records an event, then navigates to
        // the plan-job search route.
        rightButton?.apply {
            setImageDrawable(
                ContextCompat.getDrawable(
                    this@ObnoRexListActivity,
                    ResourceIds.iconSearch
                )
            )
            visibility = View.VISIBLE
            onClick {
                ReportManager.trackEvent("CA07001003")
                ARouter.getInstance()
                    .build("/task/go/plan_job/search")
                    .navigation()
            }
        }

        // Selected tag indexes pick their groups, and the codes are flattened and converted to
        // Int. For example, selecting tags 0 and 3 yields [0, 2, 11]; a non-numeric code would
        // become null.
        getViewBinding().tagList.initTagList(tagGroups.keys.toList(), tagGroups.size) {
            val selectedStatusCodes = tagGroups.entries
                .filterIndexed { index, _ -> getViewBinding().tagList.getSelectedTagIndex().contains(index) }
                .flatMap { entry -> entry.value.map { it.toIntOrNull() } }
            selectedStatuses.clear()
            if (selectedStatusCodes.isEmpty()) {
                if (pendingStatuses.isEmpty()) {
                    pageQuery.getCardParams().remove("statusList")
                } else {
                    pageQuery.getCardParams()["statusList"] = pendingStatuses
                }
            } else {
                // Picking at least one tag leaves meDealOnly mode; clearing all tags does not.
                if (meDealOnly) {
                    resetDataRangeFilter()
                }
                selectedStatuses.addAll(selectedStatusCodes)
                pageQuery.getCardParams()["statusList"] = selectedStatuses.plus(pendingStatuses)
            }
            refreshPageData()
        }
        // These buttons only toggle flags; the observers in onInitView show or dismiss the popups.
        getViewBinding().btnWorkOrderMeDeal.onClick { viewModel.toggleExpanded() }
        getViewBinding().btnWorkOrderType.onClick { viewModel.toggleTaskListLoaded() }
        getViewBinding().btnWorkOrderFilter.onClick { viewModel.toggleDataLoaded() }
    }

    override fun onInitView() {
        // Loads the first page; if pageQuery was not yet touched, this binds the loader and sets
        // the paging parameters.
        refreshPageData()
        // The dismiss listener toggles the flag back only while it is still true. Closing the
        // popup by an outside tap therefore unchecks the button, and the resulting dismiss call
        // sees false and stops without looping.
        viewModel.expanded.observe(this) { expand ->
            getViewBinding().btnWorkOrderMeDeal.isChecked = expand
            if (expand) {
                meDealWindow?.showAnchored(getViewBinding().clFilter)
            } else {
                meDealWindow?.dismiss()
            }
            meDealWindow?.setOnDismissListener {
                if (viewModel.expanded.value == true) viewModel.toggleExpanded()
            }
        }
        viewModel.taskListLoaded.observe(this) { expand ->
            getViewBinding().btnWorkOrderType.isChecked = expand
            if (expand) {
                typeWindow?.show(getViewBinding().clFilter)
            } else {
                // Collapsing the type window restores its previous state instead of dismissing it
                // here.
                typeWindow?.restoreState()
            }
            typeWindow?.setOnDismissListener {
                if (viewModel.taskListLoaded.value == true) viewModel.toggleTaskListLoaded()
            }
        }
        viewModel.dataLoaded.observe(this) { expand ->
            getViewBinding().btnWorkOrderFilter.isChecked = expand
            if (expand) {
                filterPresenter.showAnchored(getViewBinding().clFilter)
            } else {
                filterPresenter.dismiss()
            }
            filterPresenter.setOnDismissListener {
                if (viewModel.dataLoaded.value == true) viewModel.toggleDataLoaded()
            }
        }

        // Reload the list when a plan job refresh event is posted.
        EventBus.observe("plan_job_refresh", this) {
            AppLogger.i(logTag, "livedatabus plan job refresh")
            refreshPageData()
        }
        viewModel.refresh()

        // A new type window replaces the old one whenever classifyLoaded emits true. An empty
        // result removes obnoRexTypeList, and count drives the button badge.
        viewModel.classifyLoaded.observe(this) { loaded ->
            if (loaded) {
                typeWindow = ClassifyChoicePopWindow(
                    this, viewModel.rootItems,
                    viewModel.planItems, viewModel.allItems
                ) { result, count ->
                    if (result.isEmpty()) {
                        pageQuery.getCardParams().remove("obnoRexTypeList")
                    } else {
                        pageQuery.getCardParams()["obnoRexTypeList"] = result
                    }
                    getViewBinding().btnWorkOrderType.setCount(count)
                    if (meDealOnly) {
                        resetDataRangeFilter()
                    }
                    refreshPageData()
                }
            }
        }
        viewModel.loading.observe(this) { loading ->
            if (loading) {
                LoadingDialogHelper.showDialog()
            } else {
                LoadingDialogHelper.dismissDialog()
            }
        }
        // A true value means the list is empty. hide runs first so an earlier error view is
        // cleared before the empty view shows.
        viewModel.enabled.observe(this) { empty ->
            if (empty) {
                emptyView.hide()
                emptyView.showEmpty()
            } else {
                emptyView.hide()
            }
        }
        viewModel.error.observe(this) { error ->
            if (error != null) {
                emptyView.hide()
                // Retry reloads through the data source with the current parameters.
                emptyView.showError(error.message) {
                    pageQuery.dataSource.refresh()
                }
            } else {
                emptyView.hide()
            }
        }
        // The condition window is rebuilt from the handleFilters keys on every showDetail
        // emission.
        viewModel.showDetail.observe(this) {
            val ruleNames = viewModel.handleFilters.map { it.key }
            meDealWindow = ConditionWindow(this, ruleNames) { selected ->
                ReportManager.trackEvent("CA07001002")
                if (selected.isEmpty()) {
                    // Clearing the selection restores the default label and removes dataRange and
                    // ruleId.
                    resetDataRangeFilter()
                } else {
                    val name = selected.firstOrNull() ?: "ALL"
                    getViewBinding().btnWorkOrderMeDeal.text = TextUtil.format(name)
                    meDealOnly = !(name == ResourceUtil.getString(StringIds.myTeam) ||
                        name == ResourceUtil.getString(StringIds.myHandle) ||
                        name == ResourceUtil.getString(StringIds.myChargedTask))
                    when (name) {
                        ResourceUtil.getString(StringIds.myTeam) -> {
                            pageQuery.getCardParams().remove("ruleId")
                            pageQuery.getCardParams()["dataRange"] = "MY_TEAM"
                        }

                        ResourceUtil.getString(StringIds.myHandle) -> {
                            pageQuery.getCardParams().remove("ruleId")
                            pageQuery.getCardParams()["dataRange"] = "MY_HANDLE"
                        }

                        ResourceUtil.getString(StringIds.myChargedTask) -> {
                            pageQuery.getCardParams().remove("ruleId")
                            pageQuery.getCardParams()["dataRange"] = "MY_CHARGED_TASK_LIST"
                        }

                        else -> {
                            // An entry with no rule id is sent as dataRange ALL; otherwise its
                            // rule id replaces dataRange.
                            if (viewModel.handleFilters[name].isNullOrEmpty()) {
                                pageQuery.getCardParams().remove("ruleId")
                                pageQuery.getCardParams()["dataRange"] = "ALL"
                            } else {
                                // A custom rule replaces all other filters.
                                resetTypeFilter()
                                // resetAllFilters re-adds statusList from the tag codes, and
                                // resetTagSelection then clears those codes. With pendingStatuses
                                // now empty, statusList ends up removed.
                                resetAllFilters()
                                resetTagSelection()
                                pageQuery.getCardParams().remove("dataRange")
                                pageQuery.getCardParams()["ruleId"] = viewModel.handleFilters[name] ?: ""
                            }
                        }
                    }
                }
                refreshPageData()
            }
        }
    }

    /**
     * Indexes outside the list are ignored, and a repeated index does not repeat a value, because
     * each element is tested once.
     */
    private fun filterByIndexes(indexes: List<Int>, list: List<Any?>): ArrayList<Any?> {
        return ArrayList(list.filterIndexed { idx, _ -> indexes.contains(idx) })
    }

    /**
     * Clears the tag row but keeps the filter window's statuses in statusList.
     */
    private fun resetTagSelection() {
        getViewBinding().tagList.reset()
        selectedStatuses.clear()
        if (pendingStatuses.isEmpty()) {
            pageQuery.getCardParams().remove("statusList")
        } else {
            pageQuery.getCardParams()["statusList"] = pendingStatuses
        }
    }

    /**
     * Used both when the user clears the data range and when other filters change in meDealOnly
     * mode; it also resets the tags in the condition window.
     */
    private fun resetDataRangeFilter() {
        meDealOnly = false
        val data = pageQuery.getCardParams()
        if (data.containsKey("dataRange")) {
            data.remove("dataRange")
        }
        if (data.containsKey("ruleId")) {
            data.remove("ruleId")
        }
        getViewBinding().btnWorkOrderMeDeal.text = ResourceUtil.getString(StringIds.meDealDefault)
        meDealWindow?.resetTags()
    }

    /**
     * Clears the type filter key, zeroes the type badge and resets the type window's selection.
     */
    private fun resetTypeFilter() {
        if (pageQuery.getCardParams().containsKey("obnoRexTypeList")) {
            pageQuery.getCardParams().remove("obnoRexTypeList")
        }
        getViewBinding().btnWorkOrderType.setCount(0)
        typeWindow?.resetSelection()
    }

    /**
     * statusList is removed and then rebuilt from the tag-row codes alone, so tag selections
     * survive clearing the filter window.
     */
    private fun resetAllFilters() {
        val data = pageQuery.getCardParams()
        if (data.containsKey("timeRange")) {
            data.remove("timeRange")
        }
        if (data.containsKey("errorStatusList")) {
            data.remove("errorStatusList")
        }
        if (data.containsKey("resultConfirmList")) {
            data.remove("resultConfirmList")
        }
        if (data.containsKey("statusList")) {
            data.remove("statusList")
        }
        filterPresenter.resetItems()
        pendingStatuses.clear()
        if (selectedStatuses.isEmpty()) {
            pageQuery.getCardParams().remove("statusList")
        } else {
            pageQuery.getCardParams()["statusList"] = selectedStatuses
        }
        getViewBinding().btnWorkOrderFilter.setCount(0)
    }

    /**
     * Single reload path shared by every filter change and by the refresh event.
     */
    private fun refreshPageData() {
        pageQuery.dataSource.refresh()
    }

    override fun onDestroy() {
        AppLogger.e(logTag, "onDestroy")
        // Closes the loading dialog so it is not left showing after the activity is destroyed.
        LoadingDialogHelper.dismissDialog()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Records the page-view event each time the activity resumes, not only on first open.
        ReportManager.trackEvent("CA07001001")
    }
}
