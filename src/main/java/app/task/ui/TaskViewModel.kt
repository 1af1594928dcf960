/*
 * Keeps the state of the work-order list screens and loads pages of work orders into one shared
 * list adapter. Toggle and filter methods write into a single request object, and loadPage sends
 * it, marks the page failed if any item lacks a work order id, then updates the two to-do badges,
 * the adapter's rows and load-more state, and the empty tip. Tapping a row opens one of three
 * detail screens chosen by card type, and returning from a plan task reloads the list. Separate
 * calls fetch the category tree, which is flattened into three lists linked by parent id, and the
 * user's custom filter rules.
 */
package app.task.ui

import app.model.UserInfo
import app.report2.ReportManager as EventTracker
import android.view.View
import c3.p_2 as MutableLiveData
import androidx.lifecycle.viewModelScope
import app.inspection.api.WorkOrderApi as TaskApiService
import base.BaseViewModel
import form2.ClassifyItem as CategoryNode
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import common.R as CommonR
import app.task.detail.OfflineTaskCacheManager as WorkOrderDetailCache
import app.task.popwindow.FilterConditionalItem as FilterGroup
import flowext.collect as collectIn
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.log.AppLogger
import model.FilterCondition
import app.model2.WorkOrderFilter
import paging.handleLoadFailure
import request.CommunityTypeRequest as CategoryQuery
import request.WorkOrderRequest as TaskListRequest
import request.DateRangeRequest as TimeRange
import task.R
import app.tenant.adapter.WorkOrderAdapter as TaskListAdapter
import app.core.DateUtils
import router.startActivityForResult
import util.RouterHelper

class TaskViewModel : BaseViewModel() {

    companion object

    /**
     * Starts false; toggle flips it and clearConditions forces it back to false.
     */
    val showFilterPopWindow = MutableLiveData(false)

    val totalCount = MutableLiveData(0)

    /** How many of the filter panel's conditions are on (the panel counts them). */
    val filterCount = MutableLiveData(0)

    /** The all-list's "my team" choice of the filter panel; the mine list sends none. */
    var checkedState: Boolean? = null

    /**
     * Badge text for the "my to-do" tab, written on each successful load: "99+" above 99, null at
     * zero or below, else the count, or "total/count" when filters narrow the my-wait list.
     */
    val myTodoBadge = MutableLiveData<String?>()

    val allTodoBadge = MutableLiveData<String?>()

    /**
     * The one request every load sends; it is created on first use, and the filter methods change
     * its fields in place, so a setting stays until some method overwrites it.
     */
    val listRequest by lazy { TaskListRequest() }

    /**
     * Each of these four flags adds one card type in applyTypeFilter.
     */
    val publicSelected = MutableLiveData(false)

    val rentSelected = MutableLiveData(false)

    val licenceSelected = MutableLiveData(false)

    val obnorexSelected = MutableLiveData(false)

    /**
     * Rebuilt from the four type flags on each applyTypeFilter call; the order is fixed there, not
     * the order of taps.
     */
    val selectedTypes = ArrayList<String>()

    var tabs = MutableLiveData(ArrayList<String>())

    /**
     * Set by each loadPage call and read when that load's flow starts, so the loading indicator
     * shows only for first-page loads.
     */
    var isReset = true
        private set

    val targetTab = MutableLiveData<Int>()

    /**
     * Written only when a load leaves the adapter empty; the tip depends on whether a keyword was
     * sent.
     */
    var emptyTip: String? = null

    var urge: Boolean? = null

    /**
     * Rule name to rule id; rules without a name share the fallback key, so the last such rule
     * wins.
     */
    var customFilters: MutableMap<String, String> = LinkedHashMap()

    val searchVisible = MutableLiveData(false)

    val hasCustomFilters = MutableLiveData(false)

    /**
     * Built on first use; load-more fetches the next page, and a row tap opens a detail screen
     * chosen by the row's card type.
     */
    val adapter by lazy {
        TaskListAdapter().apply {
            loadMoreModule.setOnLoadMoreListener { loadMore() }
            // Card types other than 1, 2 and 3 match no branch, so a tap on them does nothing.
            e1 { _, _, position ->
                val item = x0(position)
                when (item.getCardType()) {
                    1 -> {
                        EventTracker.track("CA05003001")
                        ARouter.getInstance().build("/task/go/detail")
                            .withString("workOrderId", item.getWorkOrderId()).navigation()
                        // The tapped item is stored in WorkOrderDetailCache after navigation
                        // starts.
                        WorkOrderDetailCache.saveWorkOrder(item)
                    }
                    2 -> {
                        ARouter.getInstance().build("/task/go/license/handle/detail")
                            .withString("workOrderId", item.getWorkOrderId()).navigation()
                    }
                    3 -> {
                        // Both ids come from the plan task card, so both are null when the item
                        // has no such card.
                        val postcard = ARouter.getInstance().build("/plantask/go/detail")
                            .withString("taskId", item.getPlanTaskCard()?.taskId)
                            .withString("workOrderId", item.getPlanTaskCard()?.workOrderId)
                        // With no top activity the tap ends here without opening anything.
                        val activity = RouterHelper.topActivity() ?: return@e1
                        // When the plan task screen returns a result, the list reloads from the
                        // first page with the current request.
                        postcard.startActivityForResult(activity) { loadPage() }
                    }
                }
            }
        }
    }

    val advancedFilterVisible = MutableLiveData(false)

    /**
     * Replaced as a whole on each successful category load.
     */
    var firstLevelCategories: List<CategoryNode> = emptyList()

    /**
     * Each node's parent is a first-level classifyId, except the leading "all" entry, whose parent
     * and id are both "-1".
     */
    val secondLevelCategories: MutableList<CategoryNode> = ArrayList()

    /**
     * For each second-level node, an "all" entry with id "-1" comes first, followed by that node's
     * children, all with the second-level id as parent.
     */
    val thirdLevelCategories: MutableList<CategoryNode> = ArrayList()

    /**
     * Set true after any successful category response, even one without data; typeToggle returns
     * this same holder.
     */
    val categoriesLoaded = MutableLiveData(false)

    val categoryExpanded = MutableLiveData(false)

    /**
     * Six groups, each mapping a label to the value it applies: a date range, a source or area
     * code, or a yes/no flag. The date ranges are formatted once, when the view model is built.
     */
    val filterGroups = listOf(
        FilterGroup(
            "时间", "type_filter_time", mapOf(
                "今 天" to TimeRange(
                    String.format(StringUtils.getString(R.string.time_start_format), DateUtils.today()),
                    String.format(StringUtils.getString(R.string.time_end_format), DateUtils.today())
                ),
                "昨 天" to TimeRange(
                    String.format(StringUtils.getString(R.string.time_start_format), DateUtils.yesterday()),
                    String.format(StringUtils.getString(R.string.time_end_format), DateUtils.yesterday())
                ),
                "本 周" to TimeRange(
                    String.format(StringUtils.getString(R.string.time_start_format), DateUtils.weekStart()),
                    String.format(StringUtils.getString(R.string.time_end_format), DateUtils.weekEnd())
                ),
                "本 月" to TimeRange(
                    String.format(StringUtils.getString(R.string.time_start_format), DateUtils.monthStart()),
                    String.format(StringUtils.getString(R.string.time_end_format), DateUtils.monthEnd())
                ),
                "本 季" to TimeRange(
                    String.format(StringUtils.getString(R.string.time_start_format), DateUtils.quarterStart()),
                    String.format(StringUtils.getString(R.string.time_end_format), DateUtils.quarterEnd())
                ),
                "本 年" to TimeRange(
                    String.format(StringUtils.getString(R.string.time_start_format), DateUtils.yearStart()),
                    String.format(StringUtils.getString(R.string.time_end_format), DateUtils.yearEnd())
                )
            ), true
        ),
        FilterGroup(
            "工单来源", "type_filter_order_from", mapOf(
                "员 工" to 20, "租 户" to 10
            ), false
        ),
        FilterGroup(
            "区域", "type_filter_area", mapOf(
                "公 区" to 2, "租 区" to 1
            ), false
        ),
        FilterGroup(
            "是否补录", "type_filter_addition", mapOf(
                "是" to true, "否" to false
            ), true
        ),
        FilterGroup(
            "是否有偿", "type_filter_charge", mapOf(
                "是" to true, "否" to false
            ), true
        ),
        FilterGroup(
            "是否催办", "type_filter_urge", mapOf(
                "是" to true, "否" to false
            ), true
        ),
    )

    // region the work order list page (TaskListActivity): its filters, popups and list
    val filterState = TaskListFilter()

    /** The list-type popup's options, label to query type; custom filters add label to rule id. */
    val filterOptions = LinkedHashMap<String, String>()

    /**
     * Receives the filterOptions map itself each time the options change.
     */
    val filterItemsFlow = MutableLiveData<Map<String, String>>()

    /** Whether the last page request failed. */
    val error = MutableLiveData(false)

    val meDeal = MutableLiveData(false)

    val typeExpanded = MutableLiveData(false)

    val filterToggle = MutableLiveData(false)

    val typeToggle get() = categoriesLoaded

    val primaryClassifyItems get() = firstLevelCategories

    val secondaryClassifyItems get() = secondLevelCategories

    val classifyLoaded get() = thirdLevelCategories

    val listAdapter get() = adapter

    val emptyMessage get() = emptyTip

    /**
     * Keeps the same map but replaces its contents, so custom rules that loadClassifies added
     * earlier are dropped, and rules it adds afterwards come after these options.
     */
    fun setFilterOptions(options: Map<String, String>) {
        filterOptions.clear()
        filterOptions.putAll(options)
        filterItemsFlow.o(filterOptions)
    }

    /** The user's custom filters join the list types, after the fixed ones. */
    fun loadClassifies() {
        // Each rule goes into filterOptions under its name or the fallback label; a duplicate name
        // overwrites the earlier id, and the map is published even when the response has no data.
        TaskApiService.getInstance().getCustomFilterCondition("WORK_ORDER_LIST_PAGE").collectIn(viewModelScope) { result ->
            result.data?.filterNotNull()?.forEach { filterOptions[it.ruleName ?: "自定义筛选条件"] = it.id }
            filterItemsFlow.o(filterOptions)
        }
    }

    /**
     * True when any condition in the page's filter is set; queryType and keyword do not count.
     */
    fun hasFilterTypes() = filterState.run {
        !statusList.isNullOrEmpty() || !classifyIdList.isNullOrEmpty() || !secondClassifyIdList.isNullOrEmpty() ||
            areaTypeList.isNotEmpty() || sourceList.isNotEmpty() || dateRange != null || additional != null ||
            charged != null || isUrge != null || !extraQueryType.isNullOrEmpty()
    }

    /**
     * Each of these flags starts false, so the first call turns it true.
     */
    fun toggleMoreMenu() = meDeal.o(!meDeal.value!!)

    fun toggleSortExpanded() = typeExpanded.o(!typeExpanded.value!!)

    fun toggleFilterPanel() = filterToggle.o(!filterToggle.value!!)

    /** Reloads the list from the first page with the page's filters. */
    fun refresh() {
        // Copies each filter field into the request, which overwrites whatever applyTypeFilter,
        // applyCondition or applyAdvancedFilter last wrote to the same fields, such as the card
        // types, timeRange and ruleId; warnStatus, isBelongTeam and filterParams keep their
        // values.
        filterState.let {
            listRequest.listQueryType = it.queryType
            listRequest.ruleId = it.extraQueryType
            listRequest.workOrderCardTypeList = it.workOrderCardTypeList
            listRequest.statusList = it.statusList
            listRequest.classifyIdList = it.classifyIdList
            listRequest.secondClassifyIdList = it.secondClassifyIdList
            // Only Int entries survive, so area and source codes such as 2 or 20 pass through and
            // anything else is dropped.
            listRequest.areaTypeList = ArrayList(it.areaTypeList.filterIsInstance<Int>())
            listRequest.sourceList = ArrayList(it.sourceList.filterIsInstance<Int>())
            listRequest.isCompensation = it.additional
            listRequest.isCharge = it.charged
            listRequest.timeRange = it.dateRange
            listRequest.keyword = it.keyword
            listRequest.keywordSearchType = it.keywordSearchType
            listRequest.isUrge = it.isUrge
        }
        loadPage()
    }
    // endregion

    fun loadMore() =
        loadPage(false)

    /**
     * With reset the list starts over from the first page; loadMore passes false to fetch the
     * adapter's current page and add it to the rows.
     */
    fun loadPage(reset: Boolean = true) {
        isReset = reset
        if (reset) {
            // Resetting before pageNum is read makes the request ask for the first page.
            adapter.pageInfo.reset()
        }
        listRequest.pageNum = adapter.pageInfo.pageNum
        // The response passes through failure handling, the loading indicator, a success filter,
        // and finally the badge and list updates.
        TaskApiService.getInstance().getOrderList(listRequest)
            .onEach { result ->
                // an item without a work order id cannot be opened, so the page counts as failed
                val invalidItem = result.data?.secContent?.list?.firstOrNull { it.getWorkOrderId() == null }
                if (invalidItem != null) {
                    result.code = 500
                    result.message = "服务端数据异常"
                }
                if (!result.isSuccess()) {
                    // The retry given to handleLoadFailure reloads from the first page, even when
                    // a later page was the one that failed.
                    handleLoadFailure(adapter, reset) { loadPage() }
                    result.markHandled()
                }
                // Written for every response, successful or not.
                error.o(!result.isSuccess())
            }
            .onStart {
                // Later pages load without the full-screen loading indicator.
                if (isReset) {
                    loading.o(true)
                }
            }
            .filter { it.isSuccess() }
            .mapNotNull { it.data }
            .onCompletion { loading.o(false) }
            .collectIn(viewModelScope) { rsp ->
                rsp.secContent?.mineTodo?.let { count ->
                    if (listRequest.hasFilters() && listRequest.listQueryType == "MY_WAIT_HANDLE_LIST") {
                        // Example: count 150 with filters on the my-wait list and total 12 gives
                        // "12/99+", count 5 gives "12/5", count 0 gives null, and count 150
                        // without filters gives "99+".
                        myTodoBadge.o(if (count > 99) "${rsp.total}/99+" else if (count <= 0) null else "${rsp.total}/$count")
                    } else {
                        myTodoBadge.o(if (count > 99) "99+" else if (count <= 0) null else count.toString())
                    }
                } ?: myTodoBadge.o(null)
                // Same rules for the all-list badge, with filters counted only on the all-wait
                // list.
                rsp.secContent?.allTodo?.let { count ->
                    if (listRequest.hasFilters() && listRequest.listQueryType == "ALL_WAIT_HANDLE_LIST") {
                        allTodoBadge.o(if (count > 99) "${rsp.total}/99+" else if (count <= 0) null else "${rsp.total}/$count")
                    } else {
                        allTodoBadge.o(if (count > 99) "99+" else if (count <= 0) null else count.toString())
                    }
                } ?: allTodoBadge.o(null)
                // Old rows are cleared only once the new first page has arrived, so they stay on
                // screen while the request is in flight.
                if (reset) {
                    adapter.pageInfo.reset()
                    adapter.data.clear()
                }
                // A response without a list leaves the rows and the page count unchanged;
                // otherwise the first page goes to Y0 and later pages to S.
                rsp.secContent?.list?.let { list ->
                    adapter.pageInfo.pageCount = rsp.pageCount
                    if (adapter.pageInfo.isFirstPage()) {
                        adapter.Y0(list)
                    } else {
                        adapter.S(list)
                    }
                }
                // An empty result shows "暂无数据", or, when a keyword was sent, the prompt to try
                // another keyword.
                if (adapter.data.isEmpty()) {
                    emptyTip = if (listRequest.keyword.isNullOrEmpty()) "暂无数据" else "搜索不到内容，请换个关键词试试"
                    emptyVisible.o(true)
                    adapter.b()
                } else {
                    emptyVisible.o(false)
                    // Whether another page exists decides which load-more state the adapter is put
                    // in.
                    if (adapter.pageInfo.hasNextPage()) {
                        adapter.z0().t(adapter.pageInfo.isFirstPage())
                    } else {
                        adapter.z0().y(true)
                        adapter.z0().s()
                        adapter.pageInfo.nextPage()
                    }
                }
            }
    }

    /**
     * Flattens the tree into three lists linked by parent id. For example, category A (id 10) with
     * child B (11) that has child C (12) gives first = [A], second = ["all", B with parent 10 and
     * one child], third = [B's "all", C with parent 11]. Levels below the third only set
     * hasChildren.
     */
    fun loadCategories() {
        TaskApiService.getInstance().getFaultList(CategoryQuery.createByType()).collectIn(viewModelScope) { rsp ->
            if (rsp.isSuccess()) {
                rsp.data?.let { categories ->
                    firstLevelCategories = categories.map { category ->
                        CategoryNode(null, category.classifyId, category.name, hasChildren = !category.children.isNullOrEmpty())
                    }
                    secondLevelCategories.add(
                        CategoryNode("-1", "-1", StringUtils.getString(CommonR.string.all), hasChildren = false)
                    )
                    for (category in categories) {
                        category.children?.forEach { child ->
                            secondLevelCategories.add(
                                CategoryNode(
                                    category.classifyId, child.classifyId, child.name,
                                    hasChildren = !child.children.isNullOrEmpty(),
                                    children = child.children?.size ?: 0
                                )
                            )
                            thirdLevelCategories.add(
                                CategoryNode(child.classifyId, "-1", StringUtils.getString(CommonR.string.all), hasChildren = false)
                            )
                            child.children?.forEach { grandChild ->
                                thirdLevelCategories.add(
                                    CategoryNode(child.classifyId, grandChild.classifyId, grandChild.name, hasChildren = !grandChild.children.isNullOrEmpty())
                                )
                            }
                        }
                    }
                }
                // Set even when the response carried no data.
                categoriesLoaded.o(true)
            } else {
                // On failure the error is only logged, so categoriesLoaded keeps its value.
                AppLogger.e("TaskViewModel", "request work order classify failed, code = ${rsp.code}, msg = ${rsp.message}")
            }
        }
    }

    /**
     * These rules go into customFilters, not into the list-type options that loadClassifies fills.
     */
    fun loadCustomFilters() {
        TaskApiService.getInstance().getCustomFilterCondition("WORK_ORDER_LIST_PAGE").collectIn(viewModelScope) { result ->
            result.data?.let { filters ->
                for (filter in filters.filterNotNull()) {
                    customFilters[filter.ruleName ?: "自定义筛选条件"] = filter.id
                }
            }
            hasCustomFilters.o(!result.data.isNullOrEmpty())
        }
    }

    /**
     * Turns off only the flags that are on and clears the request's card types without reloading
     * the list.
     */
    fun clearTypeFilters() {
        if (publicSelected.value == true) {
            publicSelected.o(false)
        }
        if (rentSelected.value == true) {
            rentSelected.o(false)
        }
        if (licenceSelected.value == true) {
            licenceSelected.o(false)
        }
        if (obnorexSelected.value == true) {
            obnorexSelected.o(false)
        }
        listRequest.workOrderCardTypeList = null
    }

    /**
     * Scope two, a null permission, or neither scope one nor scope three gives only "我的待办"; a
     * second tab appears only with scope one or three and without scope two.
     */
    fun initTabs(permission: UserInfo?) {
        tabs.o(
            if (permission?.isDataScopeTwo == true) {
                arrayListOf("我的待办")
            } else if (permission?.isDataScopeOne != true && permission?.isDataScopeThree != true) {
                arrayListOf("我的待办")
            } else {
                arrayListOf("我的待办", "全部待办")
            }
        )
    }

    /**
     * Each type toggle flips its flag and reloads the list at once through applyTypeFilter.
     */
    fun licenceToggle(view: View) {
        licenceSelected.o(!licenceSelected.value!!)
        applyTypeFilter()
    }

    fun obnoRexToggle(view: View) {
        obnorexSelected.o(!obnorexSelected.value!!)
        applyTypeFilter()
    }

    fun publicToggle(view: View) {
        publicSelected.o(!publicSelected.value!!)
        applyTypeFilter()
    }

    fun rentToggle(view: View) {
        rentSelected.o(!rentSelected.value!!)
        applyTypeFilter()
    }

    fun toggle(view: View? = null) {
        showFilterPopWindow.o(!showFilterPopWindow.value!!)
    }

    fun toggleCategory() {
        categoryExpanded.o(!categoryExpanded.value!!)
    }

    fun toggleAdvancedFilter() {
        advancedFilterVisible.o(!advancedFilterVisible.value!!)
    }

    fun toggleSearch() {
        searchVisible.o(!searchVisible.value!!)
    }

    /**
     * Rebuilds the types from the four flags; with none on, the request sends null, which puts no
     * limit on card type. For example, public and licence give ["PUBLIC_WORK_ORDER",
     * "LICENSE_APPLICATION"].
     */
    fun applyTypeFilter() {
        EventTracker.track("CA02001003")
        if (selectedTypes.isNotEmpty()) {
            selectedTypes.clear()
        }
        if (publicSelected.value == true) {
            selectedTypes.add("PUBLIC_WORK_ORDER")
        }
        if (rentSelected.value == true) {
            selectedTypes.add("TENANT_WORK_ORDER")
        }
        if (licenceSelected.value == true) {
            selectedTypes.add("LICENSE_APPLICATION")
        }
        if (obnorexSelected.value == true) {
            selectedTypes.add("PLAN_TASK")
        }
        listRequest.workOrderCardTypeList = if (selectedTypes.isEmpty()) null else selectedTypes
        loadPage()
        AppLogger.e("TaskViewModel", listRequest.workOrderCardTypeList.toString())
    }

    /** The filter panel's conditions go into the request, and the list reloads from the first page. */
    fun applyCondition(filter: WorkOrderFilter) {
        // timeRange here shares one request field with refresh, so the method that ran last sets
        // the range.
        listRequest.warnStatus = filter.warnStatus
        listRequest.timeRange = filter.timeRange
        listRequest.isBelongTeam = filter.isBelongTeamTab()
        loadPage()
    }

    /** The filter panel closed: its toggle goes back to off. */
    fun clearConditions() {
        // Writes only when the toggle is on.
        if (showFilterPopWindow.value == true) {
            showFilterPopWindow.o(false)
        }
    }

    fun applyAdvancedFilter(condition: FilterCondition) {
        EventTracker.track("CA02001003")
        listRequest.filterParams = condition.params
        // ruleId is also written by refresh from extraQueryType, so the method that ran last
        // decides which rule is sent.
        listRequest.ruleId = condition.code
        listRequest.filterName = condition.name
        loadPage()
    }
}
