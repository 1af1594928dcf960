/*
 * Backs a device's detail page: it loads the device's details, its change-record timeline and two
 * paged to-do lists, deletes records, submits changes and starts tasks from a QR scan. Each loader
 * builds a request flow from DeviceApi and adds failure handling and loading flags; the detail and
 * my-to-do loaders can also swap in offline cached data. The flow is collected in viewModelScope,
 * and results go into LiveData or one of three lazily built adapters. Load-more callbacks on those
 * adapters call the loaders again with isReset false, reusing the deviceId and pageIndex stored by
 * an earlier call, so a first load must run before paging. Opening a to-do can pass a QR check and
 * then an edit-lock check before routing to the task's URL.
 */
package app.device

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.CommonUtils
import app.draft.OfflineTaskStore
import app.helper.AppLogger
import app.helper.ToastUtils2
import app.page3.PageStateViewModel
import app.router.UrlSchemeRouter
import app.scan.QrCodeResult
import app.util.bindLoading
import app.util.collect
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.module_device.DeviceRequest
import com.belberio.cpms.module_device.OperationRecordRequest
import com.belberio.cpms.module_device.R
import form2.DeviceInfo
import form2.CommonRequest
import form2.TodoTask
import com.belberio.lib.common.scan.ScanManager
import com.belberio.lib.common.view.ConfirmDialog
import com.belberio.lib.common.view.ConfirmFailedDialog
import com.belberio.lib.common.view.ConfirmSingleDialog
import com.belberio.lib.common.view.ToastDialog
import device.adapters.DeviceTodoAdapter
import device.adapters.OperationTraceAdapter
import device.repository.DeviceHistoryRequest
import device.repository.HistoryRequest
import device.repository.MyTodoRequest
import device.repository.OperationHistory
import device.repository.ScanCodeRequest
import device.network.DeviceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import network.MultiPage
import workbench.adapter.applyPagingData
import workbench.adapter.updateLoadState

/**
 * 设备模块---设备操作管理
 *
 */
class DeviceOperationViewModel: PageStateViewModel(){

    //==================================================fields====================================
    val deleteSuccess = MutableLiveData(false)
    //通过deviceId查询设备详情
    val deviceInfoLiveData = MutableLiveData<DeviceInfo>()
    /**
     * Total count from the latest successful my-to-do page, taken from the result's total.
     */
    val pageCount = MutableLiveData<Int>()
    /**
     * Holds the response message when the device detail call returns code 1013; it stays null
     * otherwise.
     */
    var currentCode: String? = null
    /**
     * Has two roles: the to-do loaders store their list type here, and the operation list's
     * load-more switches on it (1001 vs 1002 to 1004). Only loadMyTodos and loadAllTodos write it
     * in this class, so it must hold the right value before the operation list pages.
     */
    var pageIndex: Int = 0
    /**
     * Receives the total from each successful all-to-do page, despite its name.
     */
    val deleteCount = MutableLiveData(0)
    //设备id
    var deviceId: String = ""
        /**
         * Only the loaders write it, so load-more always re-queries the device last loaded.
         */
        private set
    /**
     * Carries the my-to-do list's empty flag from updateLoadState and applyPagingData.
     */
    val refreshing = MutableLiveData<Boolean>(false)
    /**
     * Carries the all-to-do list's empty flag, not a loading state.
     */
    val loading2 = MutableLiveData(false)
    /**
     * Empty flag for the operation-record list, set by both operation loaders.
     */
    val empty = MutableLiveData(false)
    //是否是第一页数据
    var isFirstPage: Boolean = true
    /**
     * Read once when each to-do adapter is first built, and read again on every form-button click.
     * A change made after the adapter exists only affects the click handling.
     */
    var isEditable: Boolean = false
    var todoIds: ArrayList<Int> = arrayListOf()
        /**
         * Sent with every device-history request. This class never adds to it, so the list stays
         * empty unless a caller mutates it through the getter.
         */
        private set


    //===========================================实例化adapter=====================================

    /**
     * 操作记录adapter
     */
      val operationAdapter by lazy {
          OperationTraceAdapter().apply {
              // Paging goes through refreshOperation, which picks the loader from pageIndex, not
              // from which loader filled the list.
              loadMoreModule.setOnLoadMoreListener { refreshOperation() }  // 分页加载回调

              // The item is captured before the dialog opens, so the row that was tapped is the
              // one deleted. With no top activity, the click does nothing.
              setOnItemChildClickListener { _, view, position ->
                  if (view.id == R.id.tv_delete) {
                      val item = getItem(position)
                      ActivityUtils.getTopActivity()?.let { activity ->
                          ConfirmDialog().show(activity, "确定删除该追记吗?") {
                              // 确认回调
                              deleteRecord(item)
                          }
                      }
                  }
              }
          }


    }

    /**
     * 我的待办adapter
     */

    val myTodoAdapter by lazy {
        // isEditable is passed in at first access of this lazy property; later changes to the
        // field do not rebuild the adapter.
        DeviceTodoAdapter(isEditable).apply {
            // Passes the stored pageIndex and deviceId back with isReset false, so the adapter's
            // page info keeps advancing.
            loadMoreModule.setOnLoadMoreListener {
                //加载我的待办
                loadMyTodos(pageIndex, deviceId, false)
            }
            //设置子控件点击事件
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    //操作按钮
                    R.id.tvForm -> {
                        val todoTask = getItem(position)
                        // Editable mode skips scanning; otherwise only scan-code tasks go through
                        // the QR check, and others go straight to the lock check.
                        if (isEditable) {
                            //表单是否存在被编辑问题
                            showLockedHint(todoTask)
                        } else {
                            if (todoTask.isScanCode()) {
                                // 扫码开始巡检任务
                                scanAndStart(todoTask)
                            } else {
                                //表单是否存在被编辑问题
                                showLockedHint(todoTask)
                            }
                        }
                    }
                }
            }
            // Tapping the row itself always opens the task detail by taskId, in either mode.
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // 跳转任务详情
                ARouter.getInstance().build("/plantask/go/detail")
                    .withString("taskId", item.getTaskId())
                    .navigation()
            }
        }
    }


    /**
     * 全部待办的adapter
     *
     */
    val allTodoAdapter by lazy {
        // Built the same way as the my-to-do adapter, with its own page info and load-more target.
        DeviceTodoAdapter(isEditable).apply {
            loadMoreModule.setOnLoadMoreListener {
                //加载全部待办
                loadAllTodos(pageIndex, deviceId, false)
            }
            //设置子控件点击事件
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    //操作按钮
                    R.id.tvForm -> {
                        val todoTask = getItem(position)
                        // Unlike the my-to-do list, every non-editable click scans first;
                        // scanAndStart then sends non-scan-code tasks to the lock check after a
                        // matching QR.
                        if (isEditable) {
                            //表单是否存在被编辑问题
                            showLockedHint(todoTask)
                        } else {
                            // 扫码开始巡检任务
                            scanAndStart(todoTask)
                        }
                    }
                }
            }
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // 跳转任务详情
                ARouter.getInstance().build("/plantask/go/detail")
                    .withString("taskId", item.getTaskId())
                    .navigation()
            }

        }
    }

    /**
     * 加载更多数据
     */
    private fun refreshOperation() {
        // 检查类型并加载数据
        when (pageIndex) {
            // 1001 means the device-history source; the other three values are passed on as the
            // tabType of the object-history request. Other values leave load-more without a
            // request.
            1001 -> loadDeviceOperationRecord(deviceId, false)
            1002, 1003, 1004 -> loadOperationRecord(deviceId, pageIndex, false)
        }
    }



    /**
     * 加载设备详情
     *
     * @param deviceId
     */
    fun loadDeviceInfo(deviceId: String) {
        // The result flows through map and is then collected on Main.
        collect(
            DeviceApi.api.getEquipmentDetailPlan(DeviceRequest(deviceId)).bindLoading(loading)
                .map {
                    // 有本地缓存时使用缓存数据
                    if (it.isOkWithData()) {
                        // The cache is only consulted when the server answered OK with data;
                        // failed responses keep the server payload. The cached object must be a
                        // DeviceInfo or the cast throws.
                        val cache = OfflineTaskStore.getObjectDetail(deviceId)
                        if (cache != null) {
                            it.markCachedFallback()
                            it.data = cache as DeviceInfo
                        }
                    }
                    it
                }, viewModelScope + Dispatchers.Main // on the main loop's next turn: the page observes after it asks
        ) {
            deviceInfoLiveData.value = it.data
            // The detail is published before this check, so observers get data even in the 1013
            // case. enabled is only ever set true here.
            if (it.code == 1013) {
                currentCode = it.message
                enabled.value = true
            }
        }
    }


    /**
     * 加载设备操作记录分页列表
     *
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadDeviceOperationRecord(deviceId: String, isReset: Boolean = true) {
        // Stored so that load-more can repeat the query for the same device.
        this.deviceId = deviceId
        if (isReset) {
            // Only a reset goes back to the first page; load-more keeps the current page state.
            operationAdapter.pageInfo.reset()
        }

        collect(
            DeviceApi.api.fetchDeviceHistory(
                DeviceHistoryRequest(
                    deviceId,
                    todoIds,
                    operationAdapter.pageInfo.pageSize()
                )
            ).onEach {
                // Failures update the load state before filter drops them, so the list can show
                // its error or end state while the collect block sees only OK data.
                if (!it.isOk()) {
                    operationAdapter.updateLoadState(isReset) { isEmpty -> empty.value = isEmpty }
                }
            }.bindLoading(loading, loadNextPage = !isReset)
                .filter { it.isOk() }
                .map { it.data!! }, viewModelScope
        ) { result ->
            operationAdapter.applyPagingData(result, isReset) { isEmpty -> empty.value = isEmpty }
            // 遍历 Adapter 中的每一项并更新 firstItem 和 lastItem 属性
            operationAdapter.data.forEachIndexed { index, operationHistory ->
                if (index == 0) {
                    // Only index 0 is touched here. A single-item list therefore gets isFirstItem
                    // only, because this branch wins before the last-index check.
                    operationHistory.isFirstItem = true  // 第一项设置为 true
                } else if (index == operationAdapter.data.lastIndex) {
                    // After load-more, the old last row falls into the else branch and is cleared.
                    // For example, 10 rows plus 10 more: row 9 loses isLastItem and row 19 gains
                    // it.
                    operationHistory.isLastItem = true  // 最后一项设置为 true
                } else {
                    // 其他项确保 firstItem 和 lastItem 为 false
                    operationHistory.isFirstItem = false
                    operationHistory.isLastItem = false
                }
            }
            // A full refresh is needed because flags can change on rows outside the newly added
            // range.
            operationAdapter.notifyDataSetChanged()
        }
    }
    /**
     * 提交设备变更操作
     *
     */
    fun submitOperationRecord(
        request: OperationRecordRequest,
        callBack: () -> Unit
    ) {
        collect(
            DeviceApi.api.addEquipmentChangeInfo(request).bindLoading(loading), viewModelScope
        ) {
            // The callback runs before navigation, so the caller can react while this screen is
            // still on top.
            if (it.isSuccess()) {
                callBack()
                ARouter.getInstance().build("/device/go/operation/success").navigation()
            } else {

                // On failure the caller's callback is not run.
                ToastUtils2.show(it.message, it.errorInfo)

            }
        }


    }



    /**
     * 扫码 开始待办任务
     */
    private fun scanAndStart(todoTask: TodoTask) {
        // Without a current activity no scan is started.
        val activity = CommonUtils.getCurrentActivity() ?: return
        ScanManager.getInstance().startScan(activity) { result: QrCodeResult ->
            // 处理扫码结果
            AppLogger.i("ScanCode", "$result")
            // A QR passes only if its type is 1001 and its qrcodeId equals the task's point id.
            // Any other scan shows the failure dialog and ends here.
            if (result.type != 1001 || todoTask.getTaskPointId() != result.qrcodeId) {
                ConfirmFailedDialog().show(
                    activity,
                    "无法识别该二维码",
                    "请扫描巡检点对应的二维码"
                ) {}
                // 释放资源
                ScanManager.getInstance().release()
                return@startScan
            }
            // Within this branch only scan-code tasks call jumpPlan; other tasks go straight to
            // the lock check.
            if (todoTask.isScanCode()) {
                //二维码正确，判断表单是否存在被编辑问题
                CommonUtils.collect(
                    DeviceApi.api.jumpPlan(
                        ScanCodeRequest(
                            todoTask.getTaskId(),
                            todoTask.getTaskPointId()
                        )
                    ),
                    viewModelScope,
                    { response ->
                               if (response.isOkWithData()) {
                                   // A null task URL means no navigation even after an OK
                                   // response.
                                   todoTask.getTaskUrl()?.let {
                                       UrlSchemeRouter.buildUrl(it)
                                   }?.start()
                               }
                           },
                    { edited ->
                               if (edited == true) {
                                   // An edited flag of true sends the task through the lock check
                                   // instead of opening it directly.
                                   showLockedHint(todoTask)
                               }
                           }

                )
            } else {
                showLockedHint(todoTask)
            }

            // 释放资源
            ScanManager.getInstance().release()
        }
    }

    /**
     * 加载我的巡检分页列表
     *
     */
    fun loadMyTodos(newDataQie: Int, id: String, isReset: Boolean = true) {
        // Both values are stored so load-more can call back with pageIndex and deviceId.
        this.deviceId = id
        pageIndex = newDataQie // 更新页面索引
        if (isReset) {
            myTodoAdapter.pageInfo.reset()
        }
        collect(
            DeviceApi.api.fetchMyTasks(
                MyTodoRequest(id, newDataQie, myTodoAdapter.pageInfo.pageSize())
            )
                .map {
                    // 有本地缓存时使用缓存数据
                    if (it.isOkWithData()) {
                        // When an offline list exists, it replaces the server data as a single
                        // page whose total is the cached count, so paging ends after it.
                        val cache = OfflineTaskStore.getMyTasks(id)
                        if (cache != null) {
                            it.markCachedFallback(false)
                            it.data = MultiPage(cache, cache.size, 1, 1, 1, null)
                        }
                    }
                    it
                }
                .onEach {
                    // As with the other loaders, failures reach the adapter's load state before
                    // filter removes them.
                    if (!it.isOk()) {
                        myTodoAdapter.updateLoadState(isReset) { isEmpty -> refreshing.value = isEmpty }
                    }
                }
                .onStart {
                    // The spinner only shows for a reset load, but onCompletion clears loading
                    // after any load, including load-more.
                    if (isReset) {
                        loading.value = true
                    }
                }
                .filter { it.isOk() }
                .map { it.data!! }
                .onCompletion { loading.value = false }
        , viewModelScope
        ) {
            // pageCount is set before the adapter is updated.
            pageCount.value = it.total
            myTodoAdapter.applyPagingData(it, isReset) { isEmpty -> refreshing.value = isEmpty }
            isFirstPage = false
        }


    }

    /**
     * 加载操作记录分页列表
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadOperationRecord(id: String, tabType: Int, isReset: Boolean = true) {
             // Unlike loadMyTodos, this loader leaves pageIndex alone, so tabType is only stored
             // if the caller also sets pageIndex.
             deviceId = id
        if (isReset) {
                 operationAdapter.pageInfo.reset()//重置分页
        }
             // Same pipeline as loadDeviceOperationRecord, but it requests object history for the
             // given tabType.
             collect(
                 DeviceApi.api.fetchObjectHistory(
                     HistoryRequest(
                         id,
                         tabType,
                         operationAdapter.pageInfo.pageSize()
                     )
                 )
                     .onEach {
                         if (!it.isOk()) {
                             operationAdapter.updateLoadState(isReset) { isEmpty -> empty.value = isEmpty }
                         }
                     }
                     .bindLoading(loading, loadNextPage = !isReset)
                     .filter { it.isOk() }
                     .map { it.data!! }, viewModelScope) {
                operationAdapter.applyPagingData(it, isReset) { isEmpty -> empty.value = isEmpty }
                      // 遍历列表中的每一项并更新 firstItem 和 lastItem 属性
                      operationAdapter.data.forEachIndexed { index, operationHistory ->
                          when (index) {
                              // When there is one row, index 0 is also lastIndex; this branch
                              // matches first, so only isFirstItem is set.
                              0 -> {
                                  operationHistory.isFirstItem = true  // 第一项设置为 true
                              }
                              // When this branch is reached the row is not index 0, so isFirstItem
                              // keeps whatever value it had.
                              operationAdapter.data.lastIndex -> {
                                  operationHistory.isLastItem = true  // 最后一项设置为 true
                              }

                              else -> {
                                  //其他项确保 firstItem 和 lastItem 为 false
                                  operationHistory.isFirstItem = false
                                  operationHistory.isLastItem = false

                              }
                          }
                      }
                      // Redraws every row, since the first and last flags may have moved.
                      operationAdapter.notifyDataSetChanged()
                  }
              }




    /**
     * 检查表单编辑状态，未被他人编辑时打开任务表单
     */
    private fun showLockedHint(task: TodoTask) {
        // A task without a URL cannot be opened, so the check stops here.
        if (task.getTaskUrl() == null) {
            ToastUtils2.show("数据异常")
            return
        }
        // A non-empty edit user blocks opening locally, without calling the server.
        if (!task.getEditUser().isNullOrEmpty()) {
            ConfirmSingleDialog().show(
                ActivityUtils.getTopActivity(),
                null,
                "该任务表单正被${task.getEditUser()}编辑，请等待对方完成编辑后再次尝试"
            ) {}
        } else {
            // The lock check is collected in viewModelScope, so it is cancelled when the
            // ViewModel is cleared. A null formId is sent as an empty string.
            collect(
                DeviceApi.api.requestPlanEdit(CommonRequest(task.getTaskItemId() ?: "")),
                viewModelScope
            ) { res ->
                if (res.isOk()) {
                    // The commitHash from the lock response is appended as an extra query
                    // parameter to the task URL before routing.
                    UrlSchemeRouter.buildUrl("${task.getTaskUrl()}&commitHash=${res.data?.commitHash}").start()
                } else {
                    // Falls back to a fixed text when the server gives no message.
                    ConfirmSingleDialog().show(
                        ActivityUtils.getTopActivity(),
                        null,
                        res.message ?: "该任务表单正被编辑，请等待对方完成编辑后再次尝试"
                    ) {}
                }
            }
        }
    }

    /**
     * 删除设备操作记录
     *
     */
    private fun deleteRecord(item: OperationHistory) {
        // The record is found by its operationIdValue; the adapter list is not changed here.
        collect(
            DeviceApi.api.deleteEquipmentChangeInfo(DeviceRequest(item.operationIdValue))
                .bindLoading(loading), viewModelScope
        ) {
            if (it.isSuccess()) {
                // The flag is only ever set true here. Setting it again on a later delete still
                // notifies observers, because every setValue dispatches.
                deleteSuccess.value = true
                ToastDialog().show(Utils.getApp(), "删除成功")
            } else {
                // The failure toast is left to the response's own toastIfNotSuccess.
                it.toastIfNotSuccess()
            }
        }
    }

    /**
     * 加载全部待办分页列表
     *
     */
    fun loadAllTodos(newDataQie: Int, id: String, isReset: Boolean = true) {
        // Like loadMyTodos, this loader stores deviceId and pageIndex, and load-more passes
        // them back.
        this.deviceId = id
        // Stored for load-more; the operation list also reads this field.
        pageIndex = newDataQie
        if (isReset) {
            allTodoAdapter.pageInfo.reset()
        }
        collect(
            DeviceApi.api.fetchObjectTotalTasks(
                MyTodoRequest(
                    id,
                    newDataQie,
                    allTodoAdapter.pageInfo.pageSize()
                )
            )
                .onEach {
                    if (!it.isOk()) {
                        // loading2 receives the empty flag, both on failure and on success.
                        allTodoAdapter.updateLoadState(isReset) { isEmpty -> loading2.value = isEmpty }
                    }
                }
                .bindLoading(loading, loadNextPage = !isReset)
                .filter { it.isOk() }
                .map { it.data!! }, viewModelScope

        ) {
            // deleteCount is set from the page total before the adapter is updated.
            deleteCount.value = it.total
            allTodoAdapter.applyPagingData(it, isReset) { isEmpty -> loading2.value = isEmpty }

        }
    }

    companion object

}
