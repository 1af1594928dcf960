/*
 * Sends work-order actions to the API. When a request succeeds, it sets refreshSignal on the task
 * detail view model shared through the top activity. Calls made with collect show a loading
 * dialog, close it on any result and toast the failure. Calls made with launchRequest pass only
 * the refresh block. An in-memory cache keeps id lists per role type, with keys that also contain
 * this instance's hash code.
 */
package app.workorder

import app.core.CommonUtils.launchRequest
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.dialog3.LoadingDialogHelper
import app.inspection.api.WorkOrderApi
import app.task.detail.WorkOrderViewModel as TaskDetailViewModel
import app.util.collect
import c3.BaseViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.belberio.lib.common.view.ToastDialog
import com.blankj.utilcode.util.CacheMemoryUtils
import pl.ToastUtils
import request.AddAssistRequest
import request.CancelRequest
import request.OssFileRequest
import request.TaskOperateRequest
import request.WorkOrderFileRequest
import request.WorkOrderIdRequest
import request.WorkOrderIdsRequest

class WorkOrderViewModel : BaseViewModel() {
    val repository by lazy {
        WorkOrderApi.api
    }

    /**
     * Looked up on first use, so the top activity must be an AppCompatActivity at that point.
     * ViewModelProvider gives every caller that uses the same activity as owner this same
     * instance, so any observer of it sees refreshSignal.
     */
    private val sharedViewModel: TaskDetailViewModel by lazy {
        ViewModelProvider(ActivityUtils.getTopActivity() as AppCompatActivity).get(TaskDetailViewModel::class.java)
    }

    fun updateWorkOrder(request: TaskOperateRequest) {
        LoadingDialogHelper.showDialog()
        collect(repository.dispatchOperation(request), viewModelScope) {
            // Dismissed before the result is checked, so the dialog closes on both success and
            // failure.
            LoadingDialogHelper.dismissDialog()
            if (it.isOk()) {
                sharedViewModel.refreshSignal.value = true
            } else {
                ToastUtils.e(it.getMessageOrDefault())
            }
        }
    }

    //接单
    fun receiveWorkOrder(workOrderId: String) {
        LoadingDialogHelper.showDialog()
        // Only the id is passed, and the other TaskOperateRequest fields keep their defaults.
        collect(repository.claimOperation(TaskOperateRequest(workOrderId)), viewModelScope) {
            LoadingDialogHelper.dismissDialog()
            if (it.isOk()) {
                sharedViewModel.refreshSignal.value = true
            } else {
                ToastUtils.e(it.getMessageOrDefault())
            }
        }
    }

    //开单、重开
    fun startWorkOrder(workOrderId: String) {
        launchRequest(
            repository.urgeOperation(WorkOrderIdRequest(workOrderId)),
            viewModelScope
        ) {
            sharedViewModel.refreshSignal.value = true
        }
    }

    //完成工单
    fun finishWorkOrder(workOrderId: String) {
        // The single id is wrapped in a one-element list for the multi-id request.
        launchRequest(repository.releaseOperation(WorkOrderIdsRequest(listOf(workOrderId))), viewModelScope) {
            sharedViewModel.refreshSignal.value = true
        }
    }

    // 拒绝
    fun rejectWorkOrder(workOrderId: String) {
        launchRequest(repository.claimCanalSuspend(WorkOrderIdRequest(workOrderId)), viewModelScope) {
            sharedViewModel.refreshSignal.value = true
        }
    }

    //已到场
    fun reassignWorkOrder(workOrderId: String, fileKey: String?) {
        // fileKey may be null. It is still wrapped in a file request.
        launchRequest(
            repository.arriveSpot(WorkOrderFileRequest(workOrderId, OssFileRequest(fileKey))),
            viewModelScope
        ) {
            sharedViewModel.refreshSignal.value = true
        }
    }

    //撤回
    fun withdrawWorkOrder() {
        // Takes the id from the shared view model rather than from a parameter. A missing id
        // becomes an empty string instead of null.
        val workOrderId = sharedViewModel.workOrderId.value.orEmpty()
        launchRequest(repository.cancelOperation(CancelRequest(workOrderId)), viewModelScope) {
            ToastDialog().show(Utils.getApp(), "已撤回")
            sharedViewModel.refreshSignal.value = true
        }
    }


    //人员派单
    fun submitWorkOrder(request: TaskOperateRequest) {
        LoadingDialogHelper.showDialog()
        collect(repository.dispatchCanalSuspend(request), viewModelScope) {
            LoadingDialogHelper.dismissDialog()
            if (it.isOk()) {
                sharedViewModel.refreshSignal.value = true
            } else {
                ToastUtils.e(it.getMessageOrDefault())
            }
        }
    }

    //保存派单
    fun saveWorkOrder(request: TaskOperateRequest) {
        LoadingDialogHelper.showDialog()
        collect(repository.updateAssignee(request), viewModelScope) {
            LoadingDialogHelper.dismissDialog()
            if (it.isOk()) {
                sharedViewModel.refreshSignal.value = true
            } else {
                ToastUtils.e(it.getMessageOrDefault())
            }
        }
    }

    //挂起
    fun pauseWorkOrder(workOrderId: String) {
        LoadingDialogHelper.showDialog()
        collect(repository.respondOperationCall(TaskOperateRequest(workOrderId, flag = true)), viewModelScope) {
            LoadingDialogHelper.dismissDialog()
            if (it.isOk()) {
                sharedViewModel.refreshSignal.value = true
            } else {
                ToastUtils.e(it.getMessageOrDefault())
            }
        }
    }

    //请求加协助
    fun requestAddAssist(addAssistRequest: AddAssistRequest) {
        LoadingDialogHelper.showDialog()
        collect(repository.addAssist(addAssistRequest), viewModelScope) {
            LoadingDialogHelper.dismissDialog()
            if (it.isOk()) {
                sharedViewModel.refreshSignal.value = true
            } else {
                // Unlike the other collect calls, a failure here is reported through the
                // response's own toastIfNotOk.
                it.toastIfNotOk()
            }
        }
    }


    //刷新：重新加载详情页的工单
    fun reload() {
        // Triggers the reload without sending any request.
        sharedViewModel.refreshSignal.value = true
    }

    //选位置
    fun refreshSharedViewModel() {
        sharedViewModel.openLocationPicker()
    }

    //联系人
    fun saveContactId(contactId: String, roleType: Int) {
        // The key is the role type, an underscore and the hash code. For example, role 2 with hash
        // 12345 gives "2_12345".
        val keyStr = roleType.toString() + "_" + this.hashCode().toString()
        // Gets the cached list, or a new empty one, and clears it, so afterwards the stored list
        // holds exactly this one id.
        val list = CacheMemoryUtils.getInstance().get(keyStr, arrayListOf<String>())
        list.clear()
        list.add(contactId)
        // The put is needed when the list was the new default that the cache did not hold yet.
        CacheMemoryUtils.getInstance().put(keyStr, list)
    }

    fun saveIdList(idList: List<String>, roleType: Int) {
        val keyStr = roleType.toString() + "_" + this.hashCode().toString()
        val list = CacheMemoryUtils.getInstance().get(keyStr, arrayListOf<String>())
        list.clear()
        // Replaces the saved ids for this role. An empty idList leaves an empty list stored.
        list.addAll(idList)
        CacheMemoryUtils.getInstance().put(keyStr, list)
    }

    fun loadIdList(roleType: Int): ArrayList<String> {
        val keyStr = roleType.toString() + "_" + this.hashCode().toString()
        // Returns an empty list when nothing was saved under this role for this instance.
        return CacheMemoryUtils.getInstance().get(keyStr, arrayListOf<String>())
    }
}
