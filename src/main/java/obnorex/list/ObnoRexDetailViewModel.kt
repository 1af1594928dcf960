/*
 * Holds the state for a plan work-order detail page and runs the network actions on that order.
 * loadObnoRexDetail fetches the detail and, on an auth error, uses the offline cached copy if one
 * exists. It then fills the detail, approval, exception-list, status-card and tab fields and
 * refreshes the trace cache. The action methods send requests built from obnoRexId or the loaded
 * detail, so those must be set first. On success they set operationDone, some only after a notice
 * activity returns.
 */
package obnorex.list

import app.core.collectRequest
import app.core.getCurrentActivity
import app.core.startActivityForResult
import app.inspection.api.WorkOrderApi
import app.task.detail.OfflineTaskCacheManager
import app.task.detail.TraceInfoCache
import app.tenant.adapter.PlanAuditAdapter
import app.workorder.TabListModel
import app.workorder.WorkOrderCard
import androidx.fragment.app.Fragment
import observable.ObservableValue as MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import form2.SingleCheckItem
import kotlinx.coroutines.flow.map
import util.ToastUtils2
import request.AuditRequest
import request.ObnoRexOperationRequest
import request.ObnoRexTransferRequest
import request.PlanTaskDetailRequest
import request.ResultAuditRequest
import app.model2.ApprovalTask
import app.model2.ExceptionInfoList
import app.model2.ObnoRexDetail

/**
 * 计划作业单详情页面的ViewModel
 */
class ObnoRexDetailViewModel : ViewModel() {

    //作业单相关接口
    val repository: WorkOrderApi by lazy {
        // Built on first access to repository, not when the ViewModel is created.
        WorkOrderApi.create()
    }

    //作业单相关操作后请求结果
    val operationDone = MutableLiveData<Boolean>()

    // 详情加载完成
    val submitSuccess = MutableLiveData<Boolean>()

    // 作业单详情
    val detail = MutableLiveData<ObnoRexDetail>()

    //列表卡片顶部Ui状态
    val statusInfo = MutableLiveData<WorkOrderCard>()

    //详情Tab
    val taskTabs = MutableLiveData<TabListModel>()
    val infoTabs = MutableLiveData<TabListModel>()

    // 任务项的未完成/已完成标签（列表容器页）
    val tabListModel = MutableLiveData<TabListModel>()

    //作业单Id
    val obnoRexId = MutableLiveData<String>()

    //当前选中Tab
    val selectedTab = MutableLiveData<Int>()

    val pageIndex = MutableLiveData<Int>()

    //审批信息
    val obnoRex = MutableLiveData<ApprovalTask>()

    //审批流程记录(流转信息)
    val approvalList = MutableLiveData<ExceptionInfoList>()
    /**
     * Set only by loadApprovals, and reset to false on every successful detail load, so it
     * reflects just the latest approval-trace fetch.
     */
    val hasRecords = MutableLiveData<Boolean>(false)
    val approvalRepository: PlanAuditAdapter by lazy {
        PlanAuditAdapter()
    }
    val itemList = MutableLiveData<MutableList<SingleCheckItem>?>()

    /**
     * A detail that is not loaded yet gives false, because null never equals true.
     */
    fun isDetailEditable() = detail.value?.isPlanWithoutRoute == true

    fun loadObnoRexDetail(onError: () -> Unit) {
        // A missing id is sent as an empty planId rather than stopping the request.
        val obnoRexDetailReq = PlanTaskDetailRequest(
            planId = obnoRexId.value ?: ""
        )

        // 鉴权失败时回退到离线缓存的详情
        val requestFlow = repository.getPlanTaskDetail(obnoRexDetailReq)
            .map { response ->
                if (response.isAuthError()) {
                    // The cache is read only for auth errors, with the same empty-string default
                    // for a missing id. If nothing is cached, the auth-error response passes on
                    // unchanged and the usual error path handles it.
                    val cachedData = OfflineTaskCacheManager.getTaskDetail(obnoRexId.value ?: "")
                    if (cachedData != null) {
                        // The response is flagged before its data is swapped, so the success
                        // handler gets the cached detail in place of the server payload.
                        response.markCachedFallback()
                        response.data = cachedData
                    }
                }
                response
            }

        requestFlow.collectRequest(viewModelScope, {
            onError()
        }) {
            // Cleared before cacheEntries further down, so handlers from an earlier load do not
            // stay mixed with the new ones.
            TraceInfoCache.getCache().clear()
            // Hooks the approval info so that its callback reloads the approval trace. This is set
            // before the detail is published to observers.
            it?.approveInfo?.apply {
                callback = {
                    loadApprovals()
                }
            }
            // Must come before createTabs, which reads detail.value to build titles and routes.
            detail.value = it
            it?.approveInfo?.let { info -> obnoRex.value = info }
            it?.closeExpInfoList?.let { infos -> approvalList.value = ExceptionInfoList(infos) }
            statusInfo.value = it?.toDetailUi()
            taskTabs.value = createTabs()
            //写入缓存
            TraceInfoCache.cacheEntries(it?.handlers)
            // submitSuccess is also handed to TabListModel in createTabs, so setting it here comes
            // after the tabs exist.
            submitSuccess.value = true
            hasRecords.value = false
        }
    }

    //提交作业单
    fun submitObnoRex() {
        val submitReq = ObnoRexOperationRequest(
            obnoRexId.value
        )
        // A non-OK response only shows a toast. operationDone is set only on success.
        repository.claimPlan(submitReq).collectRequest(viewModelScope, {
            it.toastIfNotOk()
        }) {
            operationDone.value = true
        }
    }

    //生成报告
    fun generateReport() {
        // The true flag is sent with the order id, which becomes an empty string if missing.
        val result = ResultAuditRequest(obnoRexId.value ?: "", true)
        repository.finishAudit(result).collectRequest(viewModelScope) {
            operationDone.value = true
        }
    }

    private fun createTabs(): TabListModel {
        val totalTaskStr = detail.value?.totalTaskCount.toString()
        val finishedTaskCount = detail.value?.finishedTasks?.size?.toString() ?: "0"
        // For a started order with 3 of 5 tasks finished, the title reads "3/5"; before start it
        // shows only the total, "5". A null finishedTasks counts as "0".
        val joinedCountTask = if (detail.value?.isStarted == true) {
            "$finishedTaskCount/${totalTaskStr}"
        } else {
            totalTaskStr
        }
        // This type value is used only by the not-started list route below.
        val typeUnfinished = if (detail.value?.isOrdered == true) {
            2
        } else {
            1
        }
        // Tab fragments are created lazily through the tabAction lambdas, so each one reads
        // detail.value when it is opened, not when the tabs are built.
        return TabListModel(
            listOf(
                app.workorder.TabItem(tabTitle = "任务项 " + joinedCountTask, tabAction = {
                    if (detail.value?.isStarted != false) {
                        // Taken when isStarted is true or null; only an explicit false opens the
                        // plain list with the type argument.
                        ARouter.getInstance()
                            .build("/task/go/plan_job/form/list/container")
                            .navigation() as Fragment
                    } else {
                        ARouter.getInstance()
                            .build("/task/go/plan_job/form/list")
                            .withInt("type", typeUnfinished)
                            .navigation() as Fragment
                    }
                }),
                app.workorder.TabItem(tabTitle = "基础信息", tabAction = {
                    ARouter.getInstance()
                        .build("/task/go/detail/info")
                        .withSerializable(
                            "info_card_list",
                            ArrayList(detail.value?.buildDetailSections() ?: emptyList())
                        )
                        .navigation() as Fragment
                }),
            ),
            selectedTab,
            submitSuccess
        )
    }

    //转单
    fun transferObnoRex(userId: String) {
        // obnoRexId.value is passed as is, possibly null, unlike the load request, which defaults
        // it to empty.
        val transferReq = ObnoRexTransferRequest(obnoRexId.value, userId)
        repository.transferPlanOrder(transferReq).collectRequest(viewModelScope, {
            it.toastIfNotOk()
        }) {
            // With no current activity the handler returns early, so operationDone stays unset
            // even though the transfer succeeded.
            ARouter.getInstance()
                .build("/task/go/operation/notice")
                .withString("type", "转单成功")
                .startActivityForResult(getCurrentActivity() ?: return@collectRequest
                ) {
                    operationDone.value = true
                }
        }
    }

    //延期审批
    fun decideApproval(pass: Boolean) {
        // pass becomes the audit flag, and dispatchResult routes on that same value after success.
        val auditReq = AuditRequest(detail.value?.taskIdText ?: "", flag = pass)
        repository.auditDelay(auditReq).collectRequest(viewModelScope) {
            dispatchResult(pass)
        }
    }

    //免责审批
    fun decideRejection(pass: Boolean) {
        // Same flow as decideApproval, but sent to the no-responsibility audit endpoint.
        val auditReq = AuditRequest(detail?.value?.taskIdText ?: "", flag = pass)
        repository.auditNoResponsibility(auditReq).collectRequest(viewModelScope) {
            dispatchResult(pass)
        }
    }

    /**
     * Both branches open the same notice route. A rejection also adds the failed status.
     * operationDone is set only when that activity returns, and nothing happens if there is no
     * current activity.
     */
    private fun dispatchResult(isAllow: Boolean) {
        if (isAllow) {
            ARouter.getInstance()
                .build("/task/go/common/operation/notice")
                .withString("notice_title", "通过申请")
                .startActivityForResult(getCurrentActivity() ?: return,
                    {
                        operationDone.value = true
                    })
        } else {
            ARouter.getInstance()
                .build("/task/go/common/operation/notice")
                .withString("notice_status", "status_failed")
                .withString("notice_title", "驳回申请")
                .startActivityForResult(getCurrentActivity() ?: return,
                    {
                        operationDone.value = true
                    })
        }
    }


    //加载审批列表
    fun loadApprovals() {
        // Keyed by the detail's workOrderIdText, not obnoRexId, so the detail must be loaded
        // first.
        val orderId = detail.value?.workOrderIdText ?: ""
        repository.getTaskApproveTrace(orderId).collectRequest(viewModelScope) {
            hasRecords.value = !it.isNullOrEmpty()
            if (it.isNullOrEmpty()) {
                ToastUtils2.showToast("暂无审批记录")
            } else {
                // The items are changed in place and returned. For 3 records, index 0 is first,
                // index 2 is last and index 1 has both flags cleared.
                approvalRepository.setList(it.mapIndexed { index, item ->
                    when (index) {
                        0 -> {
                            item.isFirstItem = true
                            // With one record, index 0 matches this branch first, since when stops
                            // at the first match, so that item is both first and last.
                            item.isLastItem = it.size == 1
                        }

                        // This branch sets only the last flag and leaves isFirstItem as it came
                        // from the response.
                        it.size - 1 -> {
                            item.isLastItem = true
                        }

                        else -> {
                            item.isFirstItem = false
                            item.isLastItem = false
                        }
                    }
                    item
                })
            }
        }
    }

    //批量指定多人
    fun assignUsers(userIdList: List<String>) {
        // Uses the same request type as submitObnoRex, here with the list of user ids added.
        val assignUserReq = ObnoRexOperationRequest(obnoRexId.value, userIdList)
        repository.addPlanHandler(assignUserReq).collectRequest(viewModelScope, {
            it.toastIfNotOk()
        }) {
            // The success flow matches transferObnoRex: operationDone waits for the notice
            // activity and is skipped when there is no current activity.
            ARouter.getInstance()
                .build("/task/go/operation/notice")
                .withString("type", "分配成功")
                .startActivityForResult(getCurrentActivity() ?: return@collectRequest
                ) {
                    operationDone.value = true
                }
        }
    }


    //是否有多个审批信息
    fun hasMultipleApprovals() = ((approvalList.value?.infos?.size) ?: 0) > 1
}
