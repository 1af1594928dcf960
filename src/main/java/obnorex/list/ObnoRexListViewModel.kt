/*
 * Backs a task list page with filter menus, a three-level job classification and paged plan tasks.
 * loadPlanPage fetches one page from WorkOrderApi and reports it to a PageLoadListener; for modes
 * 1 and 2 it also sets the inherited enabled and error state. refresh() starts two independent
 * requests. loadPlanClassify flattens the classification tree into rootItems, planItems and
 * allItems and then sets classifyLoaded. loadTaskList adds server-defined custom filters to
 * handleFilters and sets showDetail. The toggle methods flip Boolean flags and need each flag to
 * hold a non-null value.
 */
package obnorex.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.nullToBlank
import app.core.endOfMonth
import app.core.endOfQuarter
import app.core.endOfWeek
import app.core.endOfYear
import app.core.startOfMonth
import app.core.startOfQuarter
import app.core.startOfWeek
import app.core.startOfYear
import app.core.today
import app.core.yesterday
import app.inspection.api.WorkOrderApi
import app.page.util.ensureGroups
import app.page3.PageErrorModel
import app.page3.PageStateViewModel
import app.page4.PageLoadListener
import app.resource.StringIds
import app.task.popwindow.FilterItem
import app.task.resources.ResourceIdsB
import app.util.bindLoading
import app.util.collect
import com.belberio.lib.page.data.PageError
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.service.ILoginService
import form2.ClassifyItem
import form2.WorkOrderClassify
import logger.AppLogger
import request.DateRangeRequest
import res.ResourceUtil
import router.RouterHelper
import app.workorder4.ApproveStatus

internal class ObnoRexListViewModel : PageStateViewModel() {

    // 展示筛选情况
    val showDetail = MutableLiveData(false)

    /**
     * Holds one entry per top-level classification, with parentClassifyId null and hasChildren
     * true when that node has any children.
     */
    var rootItems = listOf<ClassifyItem>() // 根分类
    /**
     * After the "-1" all-option come the second-level items in server order. Each one's
     * parentClassifyId is its root's classifyId, and children is its count of third-level items,
     * or 0 when there are none.
     */
    val planItems = mutableListOf<ClassifyItem>() // 二级分类（首项为全选）
    /**
     * Each second-level item gets a group: a "-1" all-option whose parentClassifyId is that item's
     * id, followed by its children. Root A with children B (X, Y) and C (no children) yields
     * planItems [all, B, C] and allItems [all(B), X, Y, all(C)].
     */
    val allItems = mutableListOf<ClassifyItem>() // 三级分类（每组首项为全选）
    val expanded = MutableLiveData(false)

    // region page
    val taskListLoaded = MutableLiveData(false)
    /**
     * Changes only through toggleDataLoaded.
     */
    val dataLoaded = MutableLiveData(false)
    /**
     * Set to true only after a successful classify response and never reset in this class.
     */
    val classifyLoaded = MutableLiveData(false)
    /**
     * The date ranges are computed once, when the view model is constructed, so they stay tied to
     * that day while it lives. The linked maps keep the menu order, and only the time range is
     * single-choice.
     */
    val filterItems = listOf(
        FilterItem(
            title = ResourceUtil.getString(ResourceIdsB.timeRangeFilterTitle),
            type = TYPE_FILTER_TIME_RANGE, singleChoice = true, data = linkedMapOf(
                "今 天" to DateRangeRequest(
                    ResourceUtil.getString(ResourceIdsB.startTimeFormat).format(today()),
                    ResourceUtil.getString(ResourceIdsB.endTimeFormat).format(today())
                ),
                "昨 天" to DateRangeRequest(
                    ResourceUtil.getString(ResourceIdsB.startTimeFormat).format(yesterday()),
                    ResourceUtil.getString(ResourceIdsB.endTimeFormat).format(yesterday())
                ),
                "本 周" to DateRangeRequest(
                    ResourceUtil.getString(ResourceIdsB.startTimeFormat).format(startOfWeek()),
                    ResourceUtil.getString(ResourceIdsB.endTimeFormat).format(endOfWeek())
                ),
                "本 月" to DateRangeRequest(
                    ResourceUtil.getString(ResourceIdsB.startTimeFormat).format(startOfMonth()),
                    ResourceUtil.getString(ResourceIdsB.endTimeFormat).format(endOfMonth())
                ),
                "本 季" to DateRangeRequest(
                    ResourceUtil.getString(ResourceIdsB.startTimeFormat).format(startOfQuarter()),
                    ResourceUtil.getString(ResourceIdsB.endTimeFormat).format(endOfQuarter())
                ),
                "本 年" to DateRangeRequest(
                    ResourceUtil.getString(ResourceIdsB.startTimeFormat).format(startOfYear()),
                    ResourceUtil.getString(ResourceIdsB.endTimeFormat).format(endOfYear())
                )
            )
        ),
        FilterItem(
            title = ResourceUtil.getString(ResourceIdsB.exceptionFilterTitle),
            type = TYPE_FILTER_EXP, singleChoice = false, data = linkedMapOf(
                "无异常" to NO_ERROR, "异常未关闭" to ERROR_EXISTS, "异常已关闭" to ERROR_CLEARED
            )
        ),
        FilterItem(
            title = ResourceUtil.getString(ResourceIdsB.resultFilterTitle),
            type = TYPE_FILTER_RESULT, singleChoice = false, data = linkedMapOf(
                "待审核" to AUDIT, "通 过" to PASS, "不通过" to FAIL,
            )
        ),
        FilterItem(
            title = ResourceUtil.getString(ResourceIdsB.statusFilterTitle),
            type = TYPE_FILTER_STATUS, singleChoice = false, data = linkedMapOf(
                "未开始" to ApproveStatus.Create.code,
                "待领取" to ApproveStatus.Pickup.code,
                "处理中" to ApproveStatus.Handing.code,
                "待审核" to ApproveStatus.Audit.code,
                "有漏检" to ApproveStatus.Loss.code,
                "已完成" to ApproveStatus.Complete.code,
            )
        ),
    )
    /**
     * Keys are display labels and values are filter codes. The map keeps insertion order, so team
     * comes first when shown. Users with isDataScopeTwo get no team option. loadTaskList later
     * adds custom entries here.
     */
    val handleFilters = mutableMapOf<String, String>().also {
        val loginService = RouterHelper.getInstance().navigation(ILoginService::class.java)
        if (loginService.getUserInfo()?.isDataScopeTwo == true) {
            it["我经办的"] = MY_HANDLE
            it["我负责的"] = MY_CHARGED_TASK_LIST
        } else {
            it["所属班组"] = MY_TEAM
            it["我经办的"] = MY_HANDLE
            it["我负责的"] = MY_CHARGED_TASK_LIST
        }
    }

    /**
     * Only modes 1 and 2 touch page-level enabled and error state; the mode == 3 flag goes to
     * bindLoading.
     */
    fun loadPlanPage(param: PageParam, response: PageLoadListener) {
        WorkOrderApi.api.getPlanTaskList(param.pageContext).bindLoading(
            loading, param.mode == 3
        ).collect(viewModelScope) {
            // A successful response whose data is null calls neither onSuccess nor onError.
            if (it.isOk()) {
                it.data?.let { model ->
                    response.onSuccess(model.ensureGroups())
                    // This checks the original model's groups, not the ensureGroups result. Null
                    // groups give false, so only an explicitly empty list in mode 1 or 2 sets
                    // enabled to true.
                    enabled.value = model.groups?.isEmpty() == true
                            && (param.mode == 1 || param.mode == 2)
                }
            } else {
                // The listener always gets the error, whatever the mode.
                response.onError(
                    param.error(
                        code = it.code, message = it.message.nullToBlank(), responseMode = param.mode
                    )
                )
                if (param.mode == 1 || param.mode == 2) {
                    error.value = PageErrorModel(it.code, it.message.nullToBlank())
                }
            }
        }
    }
    // endregion

    fun toggleDataLoaded() {
        // The !! relies on the flag never being set to null, since it starts as false.
        dataLoaded.value = !dataLoaded.value!!
    }

    fun toggleExpanded() {
        expanded.value = !expanded.value!!
    }

    fun toggleTaskListLoaded() {
        taskListLoaded.value = !taskListLoaded.value!!
    }

    /**
     * planItems and allItems are cleared and rebuilt each time a response with data arrives, so
     * running refresh() again does not add the entries a second time.
     * rootItems is replaced, not appended.
     */
    fun loadPlanClassify() {
        // Only three levels are copied from the response; nodes below the third level are dropped.
        WorkOrderApi.api.getObnoRexClassify().collect(viewModelScope) {
            if (it.isOk()) {
                it.data?.map { js ->
                    WorkOrderClassify(
                        classifyId = js.jobTypeId,
                        name = js.jobTypeName,
                        parentId = js.parentId,
                        children = js.childes?.map { jsChild ->
                            WorkOrderClassify(
                                classifyId = jsChild.jobTypeId,
                                name = jsChild.jobTypeName,
                                parentId = jsChild.parentId,
                                children = jsChild.childes?.map { jsChild2 ->
                                    WorkOrderClassify(
                                        classifyId = jsChild2.jobTypeId,
                                        name = jsChild2.jobTypeName,
                                        parentId = jsChild2.parentId
                                    )
                                }
                            )
                        }
                    )
                }?.let { oldList ->
                    rootItems = oldList.map { oldEl ->
                        ClassifyItem(
                            parentClassifyId = null,
                            classifyId = oldEl.classifyId,
                            name = oldEl.name,
                            hasChildren = !oldEl.children.isNullOrEmpty()
                        )
                    }
                    planItems.clear()
                    allItems.clear()
                    // Each rebuild starts planItems with a checked all-option, so the default
                    // selection is "all".
                    planItems.add(
                        ClassifyItem(
                            parentClassifyId = "-1",
                            classifyId = "-1",
                            name = ResourceUtil.getString(StringIds.allOption),
                            checked = true,
                            hasChildren = false
                        )
                    )
                    // Roots without children add nothing to planItems or allItems; they appear
                    // only in rootItems.
                    oldList.forEach { oldEl ->
                        oldEl.children?.forEach { oldChild ->
                            planItems.add(
                                ClassifyItem(
                                    parentClassifyId = oldEl.classifyId,
                                    classifyId = oldChild.classifyId,
                                    name = oldChild.name,
                                    hasChildren = !oldChild.children.isNullOrEmpty(),
                                    children = oldChild.children?.size ?: 0
                                )
                            )
                            // An all-option group head is added for every second-level item, even
                            // when it has no children, which gives it a one-item group.
                            allItems.add(
                                ClassifyItem(
                                    parentClassifyId = oldChild.classifyId,
                                    classifyId = "-1",
                                    name = ResourceUtil.getString(StringIds.allOption),
                                    checked = true,
                                    hasChildren = false
                                )
                            )
                            oldChild.children?.forEach { oldChild2 ->
                                allItems.add(
                                    ClassifyItem(
                                        parentClassifyId = oldChild.classifyId,
                                        classifyId = oldChild2.classifyId,
                                        name = oldChild2.name,
                                        hasChildren = !oldChild2.children.isNullOrEmpty(),
                                    )
                                )
                            }
                        }
                    }
                }
                // This is set even when the successful response carries no data, in which case the
                // three lists keep their previous contents.
                classifyLoaded.value = true
            } else {
                // On failure the error is only logged, so classifyLoaded keeps its old value and
                // the UI gets no error.
                AppLogger.e(
                    "ObnoRexListViewModel",
                    "request plan job classify failed, code = ${it.code}, msg = ${it.message}"
                )
            }
        }
    }

    fun loadTaskList() {
        // The response is used without an isOk check. Entries are never removed, so repeated calls
        // accumulate. A filter whose name matches an existing label replaces that entry's id, and
        // filters without a ruleName all share the fallback label, so the last one's id wins.
        WorkOrderApi.api.getCustomFilterCondition("TASK_LIST_PAGE", true).collect(viewModelScope) {
            it.data?.filterNotNull()?.forEach { filter ->
                handleFilters[filter.ruleName ?: "自定义筛选条件"] = filter.id
            }
            // This tests the raw list before nulls are filtered, so a list holding only nulls
            // still sets showDetail to true.
            showDetail.value = it.data?.isNotEmpty() == true
        }
    }

    /**
     * The two requests run concurrently and may finish in either order; nothing here waits for one
     * before the other.
     */
    fun refresh() {
        loadPlanClassify()
        loadTaskList()
    }

    /**
     * These codes are the values that filterItems and handleFilters map their display labels to.
     */
    companion object {
        const val TYPE_FILTER_TIME_RANGE = "type_filter_time_range"
        const val TYPE_FILTER_EXP = "type_filter_exp"
        const val TYPE_FILTER_RESULT = "type_filter_result"
        const val TYPE_FILTER_STATUS = "type_filter_status"
        const val ERROR_EXISTS = "ERROR_EXISTS"
        const val ERROR_CLEARED = "ERROR_CLEARED"
        const val NO_ERROR = "NO_ERROR"
        const val PASS = "pass"
        const val FAIL = "fail"
        const val AUDIT = "audit"
        const val MY_TEAM = "MY_TEAM"
        const val MY_HANDLE = "MY_HANDLE"
        const val MY_CHARGED_TASK_LIST = "MY_CHARGED_TASK_LIST"
    }

}
