/*
 * Holds the state of one work order detail screen as observable values and the calls that change
 * that order. loadWorkOrderDetail fetches the detail, uses the offline cache if the response is an
 * auth error, and then fills the title, detail, header card and tab list in order. It ends by
 * requesting night settings, which openLocationPicker later passes to the time picker. The
 * equipment, remark, note and appointment calls each set refreshSignal to true in their
 * collectRequest callback. workOrderId should be set before any call, because a missing id is sent
 * as an empty string.
 */
package app.task.detail

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import observable.ObservableValue as MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.addHalfHour
import app.core.collectDataRequest
import app.core.collectRequest
import app.inspection.api.WorkOrderApi
import app.model2.WorkOrderDetail
import app.model2.WorkOrderMenuActions
import app.workorder.TabItem
import app.workorder.TabListModel
import app.workorder.WorkOrderCard
import booktime.BookTimeCardPicker
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.belberio.lib.service.ICommunityService
import debug.DebugConfig
import form2.EquipmentBatchRequest
import form2.UpdateEquipmentInfoRequest
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import network.apiCall
import request.FollowDeleteRequest
import request.ProjectStatusRequest
import request.TaskOperateRequest
import request.WorkOrderCustomersRequest
import request.WorkOrderIdRequest
import task.link.TaskLinkRecorder

/**
 * 工单详情页面的ViewModel
 */
class WorkOrderViewModel : ViewModel() {

    // 工单ID
    val workOrderId = MutableLiveData<String>()

    // 刷新信号
    val refreshSignal = MutableLiveData<Boolean>()

    // 标题信息
    val titleLive = MutableLiveData<String>(null)

    // 工单详情
    val workOrderDetail = MutableLiveData<WorkOrderDetail>()

    // 工单详情页面使用的详细卡片
    val headerState = MutableLiveData<WorkOrderCard>()

    // Tab页列表
    val pagerState = MutableLiveData<TabListModel>()

    // 选中的Tab页
    val selectedTab = MutableLiveData<Int>()

    /**
     * One picker instance is reused by every openLocationPicker call.
     */
    private val picker = BookTimeCardPicker()

    /**
     * The API object is created on first use, not when the ViewModel is built.
     */
    private val repository: WorkOrderApi by lazy { WorkOrderApi.api() }

    // 夜间服务设置，传给预约时间选择器
    private var nightSettingId: String? = null
    /**
     * Both stay null until requestNightSettings gets an active project summary, and a null
     * nightSettingId is what lets that request run again.
     */
    private var nightSettingName: String? = null

    /**
     * 提交新增更换设备
     */
    fun submitSelection(list: List<UpdateEquipmentInfoRequest>) {
        // The whole list is sent in one batch request, not one request per device.
        repository.batchUpdateEquipment(
            params = EquipmentBatchRequest(
                deviceDetails = list
            ),
        ).collectRequest(viewModelScope) {
            refreshSignal.value = true
        }
    }

    /**
     * 新增备注
     */
    fun submitRemark() {
        // Only the order id is sent, so the remark content is not part of this request.
        repository.addFollow(
            request = WorkOrderIdRequest(
                workOrderId = workOrderId.value ?: ""
            ),
        ).collectRequest(viewModelScope) {
            refreshSignal.value = true
        }
    }

    /**
     * 删除备注
     */
    fun submitNote() {
        // The followId comes from the last loaded detail, so an empty string is sent if no detail
        // has loaded yet.
        repository.deleteFollow(
            request = FollowDeleteRequest(
                followId = workOrderDetail.value?.followId ?: ""
            ),
        ).collectRequest(viewModelScope) {
            refreshSignal.value = true
        }
    }


    /**
     * 格式化时间
     */
    fun formatDateTime(time: LocalDateTime?): String? {
        // A null time returns null, so expectServiceTime can be sent as null.
        if (time == null) {
            return null
        }
        val output1 = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
        // The output has the form "yyyy-MM-dd HH:mm-HH:mm", and its second time comes from
        // addHalfHour on the same value.
        return time.format(output1) + time.addHalfHour().format(DateTimeFormatter.ofPattern("-HH:mm"))
    }


    /**
     * 加载工单详情
     */
    fun loadWorkOrderDetail(onError: () -> Unit) {
        TraceInfoCache.getCache().clear()
            repository.getWorkOrderDetailV3(
                WorkOrderCustomersRequest(
                    workOrderId = workOrderId.value ?: ""
                )
            ).map { value ->
                // 鉴权失效时回退到离线缓存的工单详情
                if (value.isAuthError) {
                    // The fallback applies only when a cached detail exists; otherwise the auth
                    // error response passes through unchanged.
                    val cached = OfflineTaskCacheManager.getWorkOrderDetail(workOrderId.value ?: "")
                    if (cached != null) {
                        value.markCachedFallback()
                        value.data = cached
                    }
                }
                value
            }.collectDataRequest(
            scope = viewModelScope,
            onError = { onError() }
        ) { response ->
            response.dispatchEitherButtons()
            this.titleLive.value = response.operationTip
            this.workOrderDetail.value = response
            this.headerState.value = workOrderDetail.value?.toDetailCard()
            TraceInfoCache.cacheItems(response)
            if (DebugConfig.isEnabled()) {
                TaskLinkRecorder.record(workOrderDetail.value!!)
            }
            // The tab model is rebuilt on every successful load.
            pagerState.value = buildTabState()
            requestNightSettings()
            // Every handled response is saved, including one that was itself filled from the
            // cache.
            OfflineTaskCacheManager.saveWorkOrderDetail(response)
        }
    }

    /**
     * 选择预约时间
     */
    fun openLocationPicker() {
        // The cast requires the top activity to be an AppCompatActivity.
        val topActivity = ActivityUtils.getTopActivity() as AppCompatActivity
        // If night settings were not loaded, both time bounds are passed as null.
        picker.showDialog(
            topActivity,
            startTime = nightSettingId,
            endTime = nightSettingName,
            onResult = { value ->
                repository.updateAppointTime(
                    request = TaskOperateRequest(
                        workOrderId = workOrderId.value ?: "",
                        //预计开始时间
                        expectServiceTime = formatDateTime(value.time),
                    ),
                ).collectRequest(viewModelScope) {
                    refreshSignal.value = true
                }
            },
        )
        // show is called after showDialog has configured the picker.
        picker.show()
    }

    /**
     * 请求夜间服务设置
     */
    fun requestNightSettings() {
        // Night settings matter only when the order offers the update appointment time button.
        val find = workOrderDetail.value?.insideButtons?.firstOrNull {
            it.getButtonStyle() == WorkOrderMenuActions.UPDATE_APPOINTMENT_TIME
        }
        if (find != null) {
            // After an active summary is stored, later loads skip this request; an inactive or
            // failed result leaves it null, so the next load asks again.
            if (nightSettingId == null) {
                viewModelScope.launch {
                    val communityId = apiCall {
                        repository.getNightSettingDetail(
                            ProjectStatusRequest(
                                projectNo = (ARouter.getInstance()
                                    .navigation(ICommunityService::class.java) as ICommunityService)
                                    .getCurrentCommunity()
                                    ?.communityId
                            )
                        )
                    }
                    if (communityId.isOkWithData) {
                        val projectSummary = communityId.data
                        // Inactive settings are ignored, so the picker gets no time bounds.
                        if (projectSummary?.isActive() == true) {
                            this@WorkOrderViewModel.nightSettingId = projectSummary.getStartTime()
                            this@WorkOrderViewModel.nightSettingName = projectSummary.getEndTime()
                        }
                    }
                }
            }

        }
    }

    /**
     * 构建Tab页
     */
    fun buildTabState(): TabListModel {
        // The list always has two tabs, base info first and then progress.
        return listOf(
            TabItem("基础信息") {
                // The lambda reads workOrderDetail.value when it runs, not when the tab list is
                // built.
                ARouter.getInstance().build("/task/go/work_order/detail/info")
                    .withSerializable("work_order", workOrderDetail.value).navigation() as Fragment
            },
            TabItem("当前进度") {
                ARouter.getInstance().build("/task/go/work_order/trace/info")
                    .navigation() as Fragment
            }).run {
            // The model shares the selectedTab and refreshSignal objects themselves, so a later
            // refreshSignal update from the submit calls reaches it.
            TabListModel(
                tabList = this,
                tabIndex = selectedTab,
                tabRefresh = refreshSignal
            )
        }
    }
}
