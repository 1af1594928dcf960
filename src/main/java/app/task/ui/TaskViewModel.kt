package app.task.ui

import account.UserPermission
import analytics.EventTracker
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.TaskApiService
import base.BaseViewModel
import category.CategoryNode
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import common.R as CommonR
import detail.WorkOrderDetailCache
import filtering.FilterGroup
import flowext.collectIn
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import log.Logger
import model.FilterCondition
import paging.handleLoadFailure
import params.CategoryQuery
import params.TaskListRequest
import params.TimeRange
import task.R
import tasklist.TaskListAdapter
import app.core.DateUtils
import util.RouterHelper

class TaskViewModel : BaseViewModel() {

    companion object

    val filterExpanded = MutableLiveData(false)

    val currentTab = MutableLiveData(0)

    val myTodoBadge = MutableLiveData<String?>()

    val allTodoBadge = MutableLiveData<String?>()

    val listRequest by lazy { TaskListRequest() }

    val publicWorkOrderChecked = MutableLiveData(false)

    val tenantWorkOrderChecked = MutableLiveData(false)

    val licenseChecked = MutableLiveData(false)

    val planTaskChecked = MutableLiveData(false)

    val selectedTypes = ArrayList<String>()

    var tabs = MutableLiveData(ArrayList<String>())

    var isReset = true
        private set

    val targetTab = MutableLiveData<Int>()

    var emptyTip: String? = null

    var urge: Boolean? = null

    var customFilters: MutableMap<String, String> = LinkedHashMap()

    val searchVisible = MutableLiveData(false)

    val hasCustomFilters = MutableLiveData(false)

    val adapter by lazy {
        TaskListAdapter().apply {
            loadMoreModule.setOnLoadMoreListener { loadMore() }
            // Types other than 1, 2 and 3 do nothing on tap.
            e1 { _, _, position ->
                val item = x0(position)
                when (item.type) {
                    1 -> {
                        EventTracker.track("CA05003001")
                        ARouter.getInstance().build("/task/go/detail")
                            .withString("workOrderId", item.workOrderId).navigation()
                        // The item is cached for the detail screen alongside the navigation; only
                        // type 1 items are cached.
                        WorkOrderDetailCache.put(item)
                    }
                    2 -> {
                        ARouter.getInstance().build("/task/go/license/handle/detail")
                            .withString("workOrderId", item.workOrderId).navigation()
                    }
                    3 -> {
                        val postcard = ARouter.getInstance().build("/plantask/go/detail")
                            .withString("taskId", item.planTask?.taskId)
                            .withString("workOrderId", item.planTask?.workOrderId)
                        // Without a current activity the tap is ignored; when the plan task screen
                        // is done, the list reloads from the first page.
                        val activity = RouterHelper.topActivity() ?: return@e1
                        RouterHelper.navigate(postcard, activity) { loadPage() }
                    }
                }
            }
        }
    }

    val advancedFilterVisible = MutableLiveData(false)

    var firstLevelCategories: List<CategoryNode> = emptyList()

    val secondLevelCategories: MutableList<CategoryNode> = ArrayList()

    val thirdLevelCategories: MutableList<CategoryNode> = ArrayList()

    val categoriesLoaded = MutableLiveData(false)

    val categoryExpanded = MutableLiveData(false)

    /**
     * Each option maps a label to the value sent in the request. Time ranges are computed once,
     * when the view model is built, so they keep that day's dates until it is recreated.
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

    fun loadMore() =
        loadPage(false)

    fun loadPage(reset: Boolean = true) {
        isReset = reset
        if (reset) {
            adapter.pageHelper.reset()
        }
        listRequest.pageNum = adapter.pageHelper.pageNum
        TaskApiService.getInstance().queryTaskList(listRequest)
            .onEach { result ->
                // an item without a work order id cannot be opened, so the page counts as failed
                val invalidItem = result.data?.pageData?.list?.firstOrNull { it.workOrderId == null }
                if (invalidItem != null) {
                    result.code = 500
                    result.message = "服务端数据异常"
                }
                // markHandled follows handleLoadFailure so the failure, already shown through the
                // adapter, is not reported again; the retry always reloads from the first page.
                if (!result.isSuccess) {
                    handleLoadFailure(adapter, reset) { loadPage() }
                    result.markHandled()
                }
            }
            .onStart {
                // Reads isReset rather than the reset parameter; the spinner shows only for a
                // first-page reload, not for load-more.
                if (isReset) {
                    loading.o(true)
                }
            }
            .filter { it.isSuccess }
            .mapNotNull { it.data }
            .onCompletion { loading.o(false) }
            .collectIn(viewModelScope) { rsp ->
                rsp.pageData?.myTodoCount?.let { count ->
                    if (listRequest.isFiltered && listRequest.listType == "MY_WAIT_HANDLE_LIST") {
                        // When this list is filtered, the badge shows matched/total, e.g. 7
                        // matches of 40 gives "7/40" and of 150 gives "7/99+"; a count of zero or
                        // less hides the badge.
                        myTodoBadge.o(if (count > 99) "${rsp.matchedCount}/99+" else if (count <= 0) null else "${rsp.matchedCount}/$count")
                    } else {
                        // Unfiltered, the count is capped at "99+", e.g. 150 gives "99+" and 12
                        // gives "12"; zero or less hides it.
                        myTodoBadge.o(if (count > 99) "99+" else if (count <= 0) null else count.toString())
                    }
                } ?: myTodoBadge.o(null)
                rsp.pageData?.allTodoCount?.let { count ->
                    if (listRequest.isFiltered && listRequest.listType == "ALL_WAIT_HANDLE_LIST") {
                        allTodoBadge.o(if (count > 99) "${rsp.matchedCount}/99+" else if (count <= 0) null else "${rsp.matchedCount}/$count")
                    } else {
                        allTodoBadge.o(if (count > 99) "99+" else if (count <= 0) null else count.toString())
                    }
                } ?: allTodoBadge.o(null)
                // Clearing happens here, after the response arrives, so the old rows stay visible
                // while a reload is in flight.
                if (reset) {
                    adapter.pageHelper.reset()
                    adapter.data.clear()
                }
                // With a null list the paging state is not updated and the previous rows stay.
                rsp.pageData?.list?.let { list ->
                    adapter.pageHelper.update(rsp.total)
                    // The first page replaces the rows and later pages append.
                    if (adapter.pageHelper.isFirstPage) {
                        adapter.Y0(list)
                    } else {
                        adapter.S(list)
                    }
                }
                // Empty after a reset or after appending. The tip depends on whether a keyword was
                // searched, so an empty search reads differently from an empty list.
                if (adapter.data.isEmpty()) {
                    emptyTip = if (listRequest.keyword.isNullOrEmpty()) "暂无数据" else "搜索不到内容，请换个关键词试试"
                    emptyVisible.o(true)
                    adapter.b()
                } else {
                    emptyVisible.o(false)
                    // Load-more ends on the last page. The argument is true only when that is also
                    // the first page, i.e. all results fit on one page.
                    if (adapter.pageHelper.isLastPage) {
                        adapter.loadMoreModule.t(adapter.pageHelper.isFirstPage)
                    } else {
                        adapter.loadMoreModule.y(true)
                        adapter.loadMoreModule.s()
                        // The page number advances only after a page with more to come, so
                        // listRequest.pageNum on the next loadMore points at the following page.
                        adapter.pageHelper.nextPage()
                    }
                }
            }
    }

    fun loadCategories() {
        // Results are only ever appended and never cleared, so calling this twice duplicates the
        // second and third levels.
        TaskApiService.getInstance().queryCategories(CategoryQuery.create()).collectIn(viewModelScope) { rsp ->
            if (rsp.isSuccess) {
                rsp.data?.let { categories ->
                    firstLevelCategories = categories.map { category ->
                        CategoryNode(null, category.id, category.name, hasChildren = !category.children.isNullOrEmpty())
                    }
                    // The second level starts with one "all" entry whose parent id is "-1". Each
                    // second-level node is followed on the third level by its own "all" entry,
                    // keyed by that node's id.
                    secondLevelCategories.add(
                        CategoryNode("-1", "-1", StringUtils.getString(CommonR.string.all), isAll = true, hasChildren = false)
                    )
                    for (category in categories) {
                        category.children?.forEach { child ->
                            secondLevelCategories.add(
                                CategoryNode(
                                    category.id, child.id, child.name,
                                    hasChildren = !child.children.isNullOrEmpty(),
                                    childCount = child.children?.size ?: 0
                                )
                            )
                            thirdLevelCategories.add(
                                CategoryNode(child.id, "-1", StringUtils.getString(CommonR.string.all), isAll = true, hasChildren = false)
                            )
                            child.children?.forEach { grandChild ->
                                thirdLevelCategories.add(
                                    CategoryNode(child.id, grandChild.id, grandChild.name, hasChildren = !grandChild.children.isNullOrEmpty())
                                )
                            }
                        }
                    }
                }
                // Marked loaded even when data is null, as long as the response succeeded.
                categoriesLoaded.o(true)
            } else {
                Logger.e("TaskViewModel", "request work order classify failed, code = ${rsp.code}, msg = ${rsp.message}")
            }
        }
    }

    fun loadCustomFilters() {
        TaskApiService.getInstance().queryCustomFilters("WORK_ORDER_LIST_PAGE").collectIn(viewModelScope) { result ->
            result.data?.let { filters ->
                for (filter in filters) {
                    // Filters with no name share one fallback key, so a later unnamed filter
                    // overwrites an earlier one; equal names overwrite too.
                    customFilters[filter.name ?: "自定义筛选条件"] = filter.code
                }
            }
            // Set from this response alone; entries from earlier calls stay in customFilters.
            hasCustomFilters.o(!result.data.isNullOrEmpty())
        }
    }

    fun clearTypeFilters() {
        if (publicWorkOrderChecked.value == true) {
            publicWorkOrderChecked.o(false)
        }
        if (tenantWorkOrderChecked.value == true) {
            tenantWorkOrderChecked.o(false)
        }
        if (licenseChecked.value == true) {
            licenseChecked.o(false)
        }
        if (planTaskChecked.value == true) {
            planTaskChecked.o(false)
        }
        // Clears the request filter without reloading, unlike applyTypeFilter.
        listRequest.workOrderTypes = null
    }

    /**
     * Only managers and admins who are not restricted get the second tab; a null permission gives
     * one tab.
     */
    fun initTabs(permission: UserPermission?) {
        tabs.o(
            if (permission?.isRestricted == true) {
                arrayListOf("我的待办")
            } else if (permission?.isManager != true && permission?.isAdmin != true) {
                arrayListOf("我的待办")
            } else {
                arrayListOf("我的待办", "全部待办")
            }
        )
    }

    fun onLicenseClick(view: View) {
        // The !! relies on these flags starting as false and never being set to null.
        licenseChecked.o(!licenseChecked.value!!)
        applyTypeFilter()
    }

    fun onPlanTaskClick(view: View) {
        planTaskChecked.o(!planTaskChecked.value!!)
        applyTypeFilter()
    }

    fun onPublicWorkOrderClick(view: View) {
        publicWorkOrderChecked.o(!publicWorkOrderChecked.value!!)
        applyTypeFilter()
    }

    fun onTenantWorkOrderClick(view: View) {
        tenantWorkOrderChecked.o(!tenantWorkOrderChecked.value!!)
        applyTypeFilter()
    }

    fun toggleFilter(view: View? = null) {
        filterExpanded.o(!filterExpanded.value!!)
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
     * selectedTypes is rebuilt from the four flags in a fixed order each time.
     */
    fun applyTypeFilter() {
        EventTracker.track("CA02001003")
        if (selectedTypes.isNotEmpty()) {
            selectedTypes.clear()
        }
        if (publicWorkOrderChecked.value == true) {
            selectedTypes.add("PUBLIC_WORK_ORDER")
        }
        if (tenantWorkOrderChecked.value == true) {
            selectedTypes.add("TENANT_WORK_ORDER")
        }
        if (licenseChecked.value == true) {
            selectedTypes.add("LICENSE_APPLICATION")
        }
        if (planTaskChecked.value == true) {
            selectedTypes.add("PLAN_TASK")
        }
        // The request holds this same list object, not a copy, so later changes to selectedTypes
        // also change the request. An empty selection sends null, which means no type filter.
        listRequest.workOrderTypes = if (selectedTypes.isEmpty()) null else selectedTypes
        loadPage()
        Logger.e("TaskViewModel", listRequest.workOrderTypes.toString())
    }

    fun applyAdvancedFilter(condition: FilterCondition) {
        EventTracker.track("CA02001003")
        // Params, code and name are all replaced, so an earlier advanced filter does not carry
        // over; the reload starts from the first page.
        listRequest.filterParams = condition.params
        listRequest.filterCode = condition.code
        listRequest.filterName = condition.name
        loadPage()
    }
}
