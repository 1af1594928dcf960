/*
 * Drives an employee picker: it loads candidates from one of several work-order endpoints chosen
 * by view.type, marks the ones already in view.selectedContactList, and checks the user's taps
 * against a selection limit. initFromRoute must run first, because it sets projectId and only then
 * issues the request. Every response goes through handleResponse into applyEmployees.
 * applyEmployees keeps earlier selections that are missing from the shown list in extraSelections,
 * so buildSelectedItems and the limit check in toggleEmployee still count them. filterByKeyword
 * narrows the last loaded list locally without a new request.
 */
package app.task.ui

import android.annotation.SuppressLint
import app.inspection.api.WorkOrderApi
import app.model2.CommunityEmp
import app.model2.CommunityEmpRequest
import app.model2.WorkGroupEmployee
import app.model2.WorkGroupRequest
import app.util.collect
import c3.p_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.cpms.task.view.ContactModel
import com.belberio.lib.service.ICommunityService
import form2.Employee
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import network.ResponseResult
import request.LicenseTransformRequest
import request.LorroRiaAssignersRequest

class ContactViewModel : ViewModel() {
    /**
     * Supplies the mode, ids, limit and prior selection, and receives the rebuilt selection after
     * each toggle. While it is null, no request is made, and toggles fall to the limit branch with
     * a limit of 0.
     */
    var view: ContactModel? = null
    var projectId: String? = null

    val empty = p_2<Boolean>()
    val loading = p_2<Boolean>()
    val toast = p_2<String>()
    var errorMessage: String? = null
    val keyword = p_2<String>()
    val selected = p_2<List<WorkGroupEmployee>>()

    /**
     * Last list from a non-search load; filterByKeyword searches this list, not the one currently
     * shown.
     */
    private val allEmployees = p_2<List<WorkGroupEmployee>>()
    // 来自外部的其他已选人员（用于接口返回数据中不存在时补充）
    private val extraSelections = ArrayList<Employee>()



    /**
     * Checked rows come first, then the kept extras. The two never overlap, because applyEmployees
     * keeps only selections whose empId matches no row.
     */
    fun buildSelectedItems(): ArrayList<Employee> {
        val result = ArrayList<Employee>()
        // 当前列表中选中的项
        val inListSelected = selected.e()?.filter { it.isChecked }?.map {
            Employee(it.userId, it.empName)
        } ?: emptyList()
        result.addAll(inListSelected)
        // 不在当前列表但之前已有、需要保留的项
        result.addAll(extraSelections)
        return result
    }

    @SuppressLint("NotifyDataSetChanged")
    fun toggleEmployee(item: WorkGroupEmployee) {
        // 1 为单选，1024 为不限数量，其余值为最多可选人数
        when (view?.maxSelectCount) {
            1024 -> item.isChecked = !item.isChecked
            1 -> {
                // Every other row and the extras are cleared before the toggle, so tapping the
                // item that is already checked leaves nothing selected.
                selected.e()?.filter { it.userId != item.userId }?.forEach { other ->
                    other.isChecked = false
                }
                // 单选模式下，切换选中时清空其他来源的已选项，保证只有当前项被选中
                extraSelections.clear()
                item.isChecked = !item.isChecked
            }
            else -> {
                val maxSelected = view?.maxSelectCount ?: 0
                item.isChecked = !item.isChecked
                // Example: the limit is 3, with two checked rows and one extra. Checking a fourth
                // row gives 4 > 3, so the toggle is undone and the toast names 3.
                if (buildSelectedItems().size > maxSelected) {
                    item.isChecked = !item.isChecked
                    toast.o("最多只能添加${maxSelected}人")
                }
            }
        }

        view?.selectedContactList=buildSelectedItems()
        // The rows were changed in place, so the same list is passed back to selected.
        selected.o(selected.e())
    }

    private fun showEmptyState() {
        empty.o(true)
    }

    private fun <T> handleResponse(result: ResponseResult<List<T>>) {
        // An answer ends the loading state (the list's refresh spinner), as a failure does in the catch.
        loading.o(false)
        if (result.isOkWithData) {
            val list = result.data
            // A successful answer with null data skips this branch and applies an empty list with
            // false passed to empty.
            if (list?.isEmpty() == true) {
                errorMessage = if (keyword.e().isNullOrEmpty()) "暂无数据" else "搜索不到内容，请换个关键词试试"
                empty.o(true)
            } else {
                empty.o(false)
                // Rows that are CommunityEmp are converted with toEmpInfo. Any other element type
                // must be a WorkGroupEmployee, or the cast throws.
                val mapped: List<WorkGroupEmployee> = list?.map { item ->
                    when (item) {
                        is CommunityEmp -> item.toEmpInfo()
                        else -> item as WorkGroupEmployee
                    }
                } ?: emptyList()
                applyEmployees(mapped)
            }
        } else {
            // A failed answer leaves no message text, unlike the two empty cases above.
            errorMessage = null
            empty.o(true)
        }
    }

    /**
     * Each mode sends a different request but feeds the same handleResponse. The keyword is sent
     * only in the group, community and transfer modes. On an error the catch only passes false to
     * loading, so empty and errorMessage keep their earlier values.
     */
    private fun requestByMode() {
        when(view?.type){
            "contact_choose_group_employee"->{
                WorkOrderApi.api.getUserTeam(WorkGroupRequest(view?.groupId, keyword.e()))
                    .onStart { loading.o(true) }
                    .catch { loading.o(false) }.collect(viewModelScope) {
                        handleResponse(it)
                    }
            }
            "contact_plan_job_user"->{
                // groupId is reused as the task id here and in the rule mode, with an empty string
                // when it is absent.
                WorkOrderApi.api.getPlanUsers(WorkOrderApi.TaskIdRequest(view?.groupId ?: ""))
                    .onStart { loading.o(true) }
                    .catch { loading.o(false) }.collect(viewModelScope) {
                        handleResponse(it)
                    }
            }
            "contact_choose_all"->{
                WorkOrderApi.api.getCommunityEmpList(CommunityEmpRequest(projectId, keyword.e()))
                    .onStart { loading.o(true) }
                    .catch { loading.o(false) }.collect(viewModelScope) {
                        handleResponse(it)
                    }
            }

            "contact_choose_transfer"->{
                WorkOrderApi.api.getLicenseCandidates(
                    LicenseTransformRequest(
                        licenseId = view?.licenseId,
                        empId = null,
                        empName = keyword.e()
                    )
                )
                    .onStart { loading.o(true) }
                    .catch { loading.o(false) }.collect(viewModelScope) {
                        handleResponse(it)
                    }
            }
            "contact_plan_rule_user"->{
                // This mode shows no loading state, unlike the others.
                WorkOrderApi.api.getPlanConfig(LorroRiaAssignersRequest(view?.groupId?:""))
                    .catch { loading.o(false) }.collect(viewModelScope) {
                        handleResponse(it)
                    }
            }
            else -> return
        }
    }
    fun filterByKeyword() {
        // A null keyword does nothing. An empty one matches every name and brings back the full
        // loaded list.
        val query = keyword.e() ?: return
        val filtered = allEmployees.e()?.filter { emp ->
            emp.empName.contains(query) ||
                    (emp.positionName?.let { it.contains(query) } ?: false)
        } ?: emptyList()
        applyEmployees(filtered, isSearch = true)
    }

    /**
     * isSearch keeps allEmployees as the unfiltered source and sets the empty state here; the load
     * path sets it in handleResponse instead.
     */
    private fun applyEmployees(list: List<WorkGroupEmployee>, isSearch: Boolean = false) {
        // Checks are recomputed from view.selectedContactList by matching empId to userId, so
        // selections carry across reloads and searches.
        list.forEach { emp ->
            emp.isChecked = view?.selectedContactList?.find {
                it.empId == emp.userId
            } != null
        }

        // 保存不在当前列表中的已选项
        extraSelections.clear()
        view?.selectedContactList?.forEach { sel ->
            if (list.none { it.userId == sel.empId }) {
                extraSelections.add(sel)
            }
        }
        selected.o(list)
        if (!isSearch) {
            allEmployees.o(list)
        }
        if (isSearch) {
            if (list.isEmpty()) {
                errorMessage = "搜索不到内容，请换个关键词试试"
                empty.o(true)
            } else {
                empty.o(false)
            }
        }
    }

    fun initFromRoute() {
        val service = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(ICommunityService::class.java)
        val currentProject = service.getCurrentCommunity()
        // projectId is sent only by the contact_choose_all mode, yet a missing one stops every
        // mode from loading.
        projectId = currentProject?.communityId

        if (projectId != null) {
            requestByMode()
        } else {
            showEmptyState()
        }
    }

    companion object

}
