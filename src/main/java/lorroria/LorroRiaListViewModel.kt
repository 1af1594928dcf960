/*
 * Backs a paged plan-rule list with two fixed filters, expand toggles, page loading and a
 * classification picker. Page results go to the caller's PageLoadListener. On some load modes they
 * also set enabled (empty page) or error (page-level failure). The classification request turns a
 * three-level response into a WorkOrderClassify tree, then flattens it into classifyItems (top
 * level), planItems (second level) and taskItems (third level). It sets loaded after a successful
 * response. refresh repeats only the classification request, not the page load.
 */
package lorroria

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.nullToBlank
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
import form2.ClassifyItem
import form2.WorkOrderClassify
import logging.AppLogger
import util.ResourceUtil

class LorroRiaListViewModel : PageStateViewModel() {
    companion object {
        private const val TAG = "LorroRiaListViewModel"
    }

    /**
     * Each filter has a label, a key, a map from display text to the code value, and a flag.
     */
    val filters = listOf(
        FilterItem(
            ResourceUtil.getString(ResourceIdsB.filter_periodicity),
            "type_filter_periodicity",
            mapOf(
                "周期重复" to "1",
                "手动下发" to "2",
                "定时下发" to "3",
            ), true
        ),
        FilterItem(
            ResourceUtil.getString(ResourceIdsB.filter_task_type),
            "type_filter_task_type",
            mapOf(
                "个人任务" to "1",
                "团队任务" to "2",
            ), true
        )
    )
    val filterExpanded = MutableLiveData(false)
    val groupExpanded = MutableLiveData(false)

    fun toggleFilterExpanded() {
        // The !! relies on the initial false value given at construction. The same holds for
        // groupExpanded.
        filterExpanded.value = !filterExpanded.value!!
    }

    fun toggleGroupExpanded() {
        groupExpanded.value = !groupExpanded.value!!
    }

    fun loadPlanRules(pageParam: PageParam, response: PageLoadListener) {
        // Only mode 3 is treated as a next-page load for the loading indicator.
        WorkOrderApi.api.getLorroRiaPage(pageParam.pageContext)
            .bindLoading(loading = loading, loadNextPage = pageParam.mode == 3)
            .collect(viewModelScope) { rsp ->
                if (rsp.isOkWithData()) {
                    val data = rsp.data
                    if (data != null) {
                        response.onSuccess(data.ensureGroups())
                        // 按加载模式和分组判断是否为空页
                        val isEmptyPage = data.groups?.isEmpty() == true
                                && (pageParam.mode == 1 || pageParam.mode == 2)
                        enabled.value = isEmptyPage
                    }
                } else {
                    // Every mode reports the error to the listener. Only modes 1 and 2 also set
                    // the page-level error, so a mode-3 failure reaches only the listener.
                    response.onError(
                        pageParam.error(
                            code = rsp.code,
                            message = rsp.message.nullToBlank(),
                            responseMode = pageParam.mode
                        )
                    )
                    if (pageParam.mode == 1 ||
                        pageParam.mode == 2
                    ) {
                        error.value = PageErrorModel(rsp.code, rsp.message.nullToBlank())
                    }
                }
            }
    }

    /**
     * Reassigned as a whole on each successful response. Top-level entries have a null parent, and
     * hasChildren is true only when the top-level entry has at least one child.
     */
    var classifyItems = listOf<ClassifyItem>()
    // 二级分类
    val planItems = mutableListOf<ClassifyItem>()
    // 三级分类
    val taskItems = mutableListOf<ClassifyItem>()

    val loaded = MutableLiveData(false)

    fun requestObnoRexClassify() {
        val req = WorkOrderApi.api.getObnoRexClassify()
        req.collect(viewModelScope) { resp ->
            if (resp.isOkWithData()) {
                // The mapping copies three levels, and the third level is built without children.
                // If data is null, the let is skipped and all three lists keep their previous
                // contents.
                resp.data?.map { job ->
                    WorkOrderClassify(
                        classifyId = job.jobTypeId,
                        name = job.jobTypeName,
                        parentId = job.parentId,
                        children = job.childes?.map { job1 ->
                            WorkOrderClassify(
                                classifyId = job1.jobTypeId,
                                name = job1.jobTypeName,
                                parentId = job1.parentId,
                                children = job1.childes?.map { job2 ->
                                    WorkOrderClassify(
                                        classifyId = job2.jobTypeId,
                                        name = job2.jobTypeName,
                                        parentId = job2.parentId
                                    )
                                }
                            )
                        }
                    )
                }?.let { workOrderClassify ->
                    classifyItems = workOrderClassify.map { classify ->
                        ClassifyItem(
                            parentClassifyId = null,
                            classifyId = classify.classifyId,
                            name = classify.name,
                            hasChildren = classify.children?.isNotEmpty() == true
                        )
                    }

                    // planItems and taskItems are rebuilt from scratch, so each successful call
                    // (including refresh) leaves one "all" entry and one copy of every
                    // level-two and level-three item.
                    planItems.clear()
                    taskItems.clear()
                    // The leading "all" entry uses "-1" as both its id and its parent, and starts
                    // checked.
                    planItems.add(ClassifyItem(
                        parentClassifyId = "-1",
                        classifyId = "-1",
                        name = ResourceUtil.getString(StringIds.all),
                        checked = true,
                        hasChildren = false
                    ))
                    // For example, one parent with two children, where the first child has three
                    // grandchildren and the second has none, gives planItems 3 entries (all plus
                    // 2) and taskItems 5 entries (all plus 3, then all plus 0).
                    workOrderClassify.forEach { parent ->
                        parent.children?.forEach { child ->
                            val isChildExpand = child.children?.isNotEmpty() == true
                            // The count of third-level items under this child, 0 when it has no
                            // children list.
                            val childrenSize = child.children?.size ?: 0
                            planItems.add(
                                ClassifyItem(
                                    parentClassifyId = parent.classifyId,
                                    classifyId = child.classifyId,
                                    name = child.name,
                                    hasChildren = isChildExpand,
                                    children = childrenSize
                                )
                            )
                            // Every second-level item gets its own checked "all" entry in
                            // taskItems, keyed by its id, even when it has no third-level items.
                            taskItems.add(ClassifyItem(
                                parentClassifyId = child.classifyId,
                                classifyId = "-1",
                                name = ResourceUtil.getString(StringIds.all),
                                checked = true,
                                hasChildren = false
                            ))
                            child.children?.forEach { grandChild ->
                                val isGrandExpand = grandChild.children?.isNotEmpty() == true
                                taskItems.add(
                                    ClassifyItem(
                                        parentClassifyId = child.classifyId,
                                        classifyId = grandChild.classifyId,
                                        name = grandChild.name,
                                        hasChildren = isGrandExpand
                                    )
                                )
                            }
                        }
                    }
                }
                // Set on every successful response, after the lists are rebuilt, so anything
                // watching loaded sees the lists already filled.
                loaded.value = true
            } else {
                // A failure only logs, leaving the lists and loaded untouched.
                AppLogger.e(TAG, "requestObnoRexClassify errCode = ${resp.code}, errMsg = ${resp.message}")
            }
        }
    }

    fun refresh() {
        requestObnoRexClassify()
    }
}
