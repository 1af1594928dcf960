/*
 * Backs the retail check sheet home page: it holds the current sheet's parameters and status in
 * LiveData, works out which step can be edited and which menu actions appear, and runs the
 * confirm-then-request flows for edit reset, delete, invalidate, approve and reject. Most actions
 * read applyId from applyLiveData, show a ConfirmDialog on the current activity, send the request
 * in viewModelScope, and on success show a toast and finish that activity. updateActions writes
 * the creator flag that the step and menu checks read, so call it after applyLiveData and
 * statusLiveData are set. Approval can loop: a result that asks for an approver opens a contact
 * picker, and the submit is sent again with the chosen approver.
 */
package app.retail.check

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.check.CheckApi
import app.check.ReceiptRecordDialog
import app.checker.ContactRole
import app.checker.SelectCheckerConfig
import app.checkreceipt.ApplyIdRequest
import app.checkreceipt.Approver
import app.checkreceipt.InspectUser
import app.checkreceipt.ShopApplyStatus
import checkreceipt.SortOrder
import app.checkreceipt.SubmitResult
import com.belberio.lib.common.view.ConfirmDialog
import com.belberio.lib.common.view.ToastDialog
import com.belberio.lib.service.ILoginService
import app.core.CommonUtils.collectRequest
import core.collectResult
import app.core.getCurrentActivity as currentActivity
import app.core.startActivityForResult
import form2.FormContact
import app.inspect.CheckDirectoryStep
import app.inspect.CheckHomePageParam
import kotlinx.coroutines.flow.MutableSharedFlow
import observer.BoolObserverList
import observer.StoreInfoObserverList
import app.provider.ProviderLazy
import app.remote.WorkOrderApi
import router.RouterHelper
import util.ToastUtils2

/** The name the step pages' view models give the check home page's view model. */
typealias HomePageViewModel = SaleCheckViewModel2

class SaleCheckViewModel2 : ViewModel() {
    val applyLiveData = MutableLiveData<CheckHomePageParam>()
    val ruleRepository by lazy { StoreInfoObserverList() }
    val checkRepository by lazy { BoolObserverList() }

    val loadingLiveData = MutableLiveData(false)
    /**
     * Starts as DRAFT; the status getter below also falls back to DRAFT while the value is null.
     */
    val statusLiveData = MutableLiveData(ShopApplyStatus.DRAFT)

    val status
        get() = statusLiveData.value ?: ShopApplyStatus.DRAFT
    var editable = true
    /**
     * Items are added to this list in place, which does not notify observers, so updateActions
     * reassigns the value after adding.
     */
    val actionsLiveData = MutableLiveData(ArrayList<SortOrder>()) //右侧菜单展示的操作项 显示失效，删除按钮
    val stepsLiveData = MutableLiveData<List<InspectUser>>()
    val validLiveData = MutableLiveData<Boolean>()
    val isSaved = MutableLiveData<Boolean>()

    /**
     * Compares status codes rather than the enum values; a null creator flag counts as the
     * creator, so a sheet whose creator is not yet known can still be saved as a draft.
     */
    fun canSaveDraft() = statusLiveData.value?.code == ShopApplyStatus.DRAFT.code && applyLiveData.value?.isCurrentCreateBy != false

    /**
     * The creator flag must be exactly true here; null gives false, unlike canSaveDraft.
     */
    fun canCompleteTurn(viewModel: SaleCheckViewModel) = status == ShopApplyStatus.TURN_COMPLETED && applyLiveData.value?.isCurrentCreateBy == true

    val eventChannel = MutableSharedFlow<String>()

    /**
     * 流转记录
     */
    fun loadDetail() {
        // The applyId is passed as it stands, even when no parameters have been set yet.
        val request = CheckApi.api.fetchTripartiteRecords(
            CheckApi.listPiApplyFlows(ApplyIdRequest(applyId = applyLiveData.value?.applyId))
        )
        // The dialog opens only when the page has a list and an activity is current; otherwise the
        // result is dropped without a message.
        collectResult(request, viewModelScope) { page ->
            val records = page?.list ?: return@collectResult
            val activity = currentActivity() ?: return@collectResult
            ReceiptRecordDialog().show(activity, records)
        }
    }


    val sheetTitle: String
        get() = if (applyLiveData.value?.isCreate == true) "新增稽查单" else "零售额稽查单"

    /**
     * 更新右侧菜单
     */
    private fun refreshActions() {
        // Only adds items; it never clears or posts the list, so the caller must publish the
        // change.
        if (status == ShopApplyStatus.RETURNED && applyLiveData.value?.isCurrentCreateBy == true) {
            actionsLiveData.value?.add(SortOrder.INVALIDATE_ACTION)
        }
        // 每次调用都重新获取登录服务
        val loginService by ProviderLazy<ILoginService>(null, ILoginService::class)
        val hasPermission = loginService.checkPermission("retail:check:invalidate")
        // RETURNED and COMPLETED exclude each other, so one call adds at most one invalidate item.
        if (status == ShopApplyStatus.COMPLETED && hasPermission) {
            actionsLiveData.value?.add(SortOrder.INVALIDATE_ACTION)
        }
    }


    fun confirmEditReset() {
        val activity = currentActivity() ?: return
        ConfirmDialog().show(activity, "编辑单据", "编辑差异信息需清空签字，确认清空？") {
            val map = HashMap<String, Any?>()
            // A missing applyId is sent as an empty string rather than null.
            map["applyId"] = applyLiveData.value?.applyId ?: ""
            val request = CheckApi.cancelPiApply(map)
            collectResult(
                WorkOrderApi.instance.sendTripartiteRequest(request), viewModelScope
            ) { loadingLiveData.value = true }
        }
    }

    //删除事件
    fun confirmDelete() {
        val map = HashMap<String, Any?>()
        // Unlike the other actions, this sends a list of ids, and a missing id goes in as a null
        // element.
        map["applyIds"] = listOf(applyLiveData.value?.applyId)
        val activity = currentActivity() ?: return
        ConfirmDialog().show(activity, "删除单据", "确认删除此稽查单据？") {
            val request = CheckApi.deletePiApply(map)
            collectResult(WorkOrderApi.instance.sendTripartiteRequest(request), viewModelScope) {
                ToastDialog().show(activity, "已删除")
                // Finishes the activity that was current when the dialog opened, not the one
                // current when the response arrives.
                activity.finish()
            }
        }
    }

    //失效事件
    fun invalidateApply() {
        val map = HashMap<String, Any?>()
        map["applyId"] = applyLiveData.value?.applyId ?: ""
        val activity = currentActivity() ?: return
        ConfirmDialog().show(activity, "失效单据", "确认将此单据失效？") {
            val request = CheckApi.invalidatePiApply(map)
            collectResult(WorkOrderApi.instance.sendTripartiteRequest(request), viewModelScope) {
                ToastDialog().show(activity, "已失效")
                activity.finish()
            }
        }
    }

    /**
     * Returns the status label only for existing sheets whose step is not blocked. For example, a
     * COMPLETED sheet viewed by a non-creator has canSaveDraft false and isStepEnabled false, so
     * the method returns COMPLETED's label.
     */
    fun getStepMessage(stepId: String): String = if (applyLiveData.value?.isCreate != true && !isStepBlocked(stepId)) status.label else ""

    fun isStepBlocked(stepId: String): Boolean = canSaveDraft() || isStepEnabled(stepId)

    /**
     * Only STEP_FOUR can give true. For example, RETURNED with creator true and saveManagerDiff
     * "Y" gives false, while DRAFT_AFFIRM with a null creator flag gives true.
     */
    fun isStepEnabled(stepId: String?) = when {
        stepId == CheckDirectoryStep.STEP_FOUR.id && status == ShopApplyStatus.DRAFT_AFFIRM && applyLiveData.value?.isCurrentCreateBy != false -> true
        stepId == CheckDirectoryStep.STEP_FOUR.id && status == ShopApplyStatus.RETURNED && applyLiveData.value?.isCurrentCreateBy == true && applyLiveData.value?.saveManagerDiff != "Y" -> true
        stepId == CheckDirectoryStep.STEP_FOUR.id && status == ShopApplyStatus.TURN_PROCESSING && applyLiveData.value?.isCurrentHandler == true -> true
        stepId == CheckDirectoryStep.STEP_FOUR.id && status == ShopApplyStatus.TURN_COMPLETED && applyLiveData.value?.isCurrentCreateBy == true -> true
        else -> false
    }

    /**
     * 更新额外右侧菜单-显示删除按钮
     */
    fun updateActions(loginName: String?) {
        val canEdit = status == ShopApplyStatus.DRAFT_AFFIRM || status == ShopApplyStatus.DRAFT || status == ShopApplyStatus.TURN_COMPLETED || status == ShopApplyStatus.RETURNED
        val loginService by ProviderLazy<ILoginService>(null, ILoginService::class)
        //是否是草稿人
        val isCreateBy = loginName?.let { loginService.getUserInfo()?.loginName == loginName } ?: true
        // Must run before refreshActions, which reads this flag; the change is written into the
        // current parameters and applyLiveData is not posted.
        applyLiveData.value?.run { isCurrentCreateBy = isCreateBy }//更新操作人
        refreshActions()
        if (canEdit && isCreateBy) actionsLiveData.value?.add(SortOrder.DELETE_ACTION)
        // Sets the list to itself so that observers see the items added in place above.
        actionsLiveData.value = actionsLiveData.value
    }

    fun confirmApprove() {
        val activity = currentActivity() ?: return
        ConfirmDialog().show(activity, "提示", "确认同意此零售额稽查单？") {
            val map = HashMap<String, Any?>()
            map["applyId"] = applyLiveData.value?.applyId ?: ""
            submitApproval(activity, map)
        }
    }

    /**
     * 审批驳回处理
     */
    fun rejectApply() {
        val activity = currentActivity() ?: return
        ConfirmDialog().show(activity, "提示", "确认驳回此零售额稽查单？") {
            val map = HashMap<String, Any?>()
            map["applyId"] = applyLiveData.value?.applyId ?: ""
            // The request always carries this fixed process type.
            map["processType"] = "checker_reject_process"
            val request = CheckApi.rejectInspectTransfer(map)
            collectResult(WorkOrderApi.instance.sendTripartiteRequest(request), viewModelScope) {
                ToastUtils2.show("已处理")
                activity.finish()
            }
        }
    }


    private fun submitApproval(activity: Activity, map: HashMap<String, Any?>) {
        val request = CheckApi.submitPiApply(map)
        // The lambda passed before the result block shows the request's error message; the result
        // block then checks the business outcome.
        collectRequest(WorkOrderApi.instance.sendTripartiteRequest(request), viewModelScope, { ToastUtils2.show(it.messageOrDefault) }) { result ->
            val response = SubmitResult.convert(result)
            if (response?.success == true) { //成功
                ToastUtils2.show("已处理")
                activity.finish()
            } else {
                //重新选择审批人
                if (response?.needSelectApprove == true) {
                    openContactSelector(activity, map)
                }
                // A non-empty error message is shown even when the contact picker has just been
                // opened.
                response?.errorMessage?.takeUnless { it.isEmpty() }?.let { ToastUtils2.show(it) }
            }
        }

    }


    private fun openContactSelector(activity: Activity, map: HashMap<String, Any?>) {
        // Lets the user pick exactly one approver.
        val config = SelectCheckerConfig(ContactRole.APPROVER, multiSelectable = false)
        val postcard = RouterHelper.getInstance().build("/sale/check/select/contact").withSerializable("common_data", config)
        postcard.startActivityForResult(activity) { intent ->
            val contactList = intent.getSerializableExtra("contactListInfo") as? ArrayList<FormContact>
            // Each contact becomes an Approver built from its lower-case login name and short
            // name; an empty or missing selection gives null.
            val checkers = contactList?.map { Approver(it.loginNameLowerCase, it.getShortName()) }?.takeUnless { it.isEmpty() }
            checkers?.let {
                // The same map is reused, so each new choice overwrites approverUserList before
                // the submit is sent again, and that submit may ask for an approver once more.
                map["approverUserList"] = it
                submitApproval(activity, map)
            }
        }

    }


}
