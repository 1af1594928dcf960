/*
 * Drives the last step of a check form: it builds the difference fields and, on save, collects the
 * form and takes one of three paths chosen by flags on a SaleCheckViewModel. A set saveDialogState
 * leads to transferOrder, and a set savingState leads through a confirm dialog to approveOrder.
 * Otherwise the difference is saved directly. approveOrder may call selectApprover, which adds
 * approvers to the same map and calls approveOrder again, and failures show a toast and call
 * resetState.
 */
package app.sales

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.check.CheckApi
import app.checker.ContactRole
import app.checker.SelectCheckerConfig
import app.checkreceipt.Approver
import app.checkreceipt.formatSaveError
import app.checkreceipt.SaveInfo
import app.checkreceipt.SubmitResult
import app.checkreceipt.TurnCheckRequest
import app.core.showHintDialog
import app.core.ModelAdapterUtils
import app.core.CommonUtils.collectRequest
import app.core.getCurrentActivity
import app.core.startActivityForResult
import app.remote.WorkOrderApi
import app.retail.check.SaleCheckViewModel
import card.DividerModel
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.view.ConfirmDialog
import form2.FormContact
import form2.FormInfo
import form2.FormItemSelect
import form2.FormItemTextInput
import form2.HintDialogData
import kotlinx.coroutines.launch
import recycler.BaseRecyclerAdapter
import toast.ToastUtils2

class CheckStepFourViewModel: ViewModel() {

    fun buildPageConfig() = DividerModel(2)

    var enabled = true

    /**
     * 差异原因
     */
    fun buildDiffReasonConfig(): FormItemSelect {
        return FormItemSelect(
            paramKey = "diffReason",
            value = "",
            title = "差异原因",
            formInfo = FormInfo(optional = true),
            selectHintText = "请选择",
            selectText = "",
            selectButtonText = "选择",
            routeType = "3",
            uniqueKey = "targetCardReasonDescCard"
        )
    }

    /**
     * 差异说明
     */
    fun buildDiffDescConfig(): FormItemTextInput {
        return FormItemTextInput(
            paramKey = "diffReasonDesc",
            title = "差异说明",
            formInfo = FormInfo(optional = true),
            maxLength = 3,
            hintText = "请输入",
            inputText = "",
            uniqueKey = "targetCardDiffDescCard"
        )
    }


    /**
     * needVaildate is passed both as the form check flag and to onBackPressed after a direct save,
     * so the same value decides validation and how the page is left.
     */
    fun onSave(
        adapter: BaseRecyclerAdapter<*, *>,
        applyId: String,
        shopId: String,
        directoryViewModel: SaleCheckViewModel,
        needVaildate: Boolean
    ) {
        viewModelScope.launch {
            val map = ModelAdapterUtils.suspendValidateAndCollect(adapter, checkForm = needVaildate)
            // A null result is treated as failure: the SaleCheckViewModel state is reset and
            // nothing is sent.
            if (map == null) {
                directoryViewModel.resetState()
                return@launch
            }
            // applyId is added to the mutable map after collection, so it reaches both the direct
            // save and the approval request; the transfer path takes applyId as a parameter
            // instead.
            map["applyId"] = applyId
            val saveInfo = SaveInfo(
                diffType = map["diffType"],
                diffReason = map["diffReason"],
                diffReasonDesc = map["diffReasonDesc"],
                otherContent = map["otherContent"],
                attachments = map["attachments"],
            )

            when {
                // saveDialogState is checked first, so when both flags are true the transfer path
                // runs and savingState stays true.
                directoryViewModel.saveDialogState.value == true -> {
                    directoryViewModel.saveDialogState.value = false
                    transferOrder(saveInfo, applyId, shopId, directoryViewModel)
                }

                directoryViewModel.savingState.value == true -> {
                    // With no current activity no dialog is shown, yet the flag below is still
                    // cleared.
                    getCurrentActivity()?.let { activity ->
                        ConfirmDialog().show(
                            activity = activity,
                            title = "提交审批",
                            tips = "确认提交单据审批",
                            onPositiveClick = {
                                map["saveInfo"] = saveInfo
                                approveOrder(activity, map, directoryViewModel)
                            }
                        )
                    }
                    // Runs right after the dialog is shown, not when it is confirmed, so
                    // cancelling the dialog still leaves savingState false.
                    directoryViewModel.savingState.value = false
                }
                else -> {
                    // Direct save: the map, applyId included, goes to saveInspectDiff; on error
                    // the message is formatted by formatSaveError and the state is reset, on
                    // success the result goes to onBackPressed.
                    val result = CheckApi.api.fetchTripartiteFlags(CheckApi.saveInspectDiff(map))
                    collectRequest(
                        result,
                        viewModelScope,
                        onError = {
                            ToastUtils2.show(it.formatSaveError())
                            directoryViewModel.resetState()
                        },
                        collector = {
                            directoryViewModel.onBackPressed(it, needVaildate)
                        }
                    )
                }
            }

        }
    }

    /**
     * Opens the contact picker for a transferor in the given shop and, after the user confirms,
     * sends saveInfo with a transfer to the first chosen contact; success finishes the activity.
     */
    private fun transferOrder(
        saveInfo: SaveInfo,
        applyId: String,
        shopId: String,
        directoryViewModel: SaleCheckViewModel
    ) {
        getCurrentActivity()?.let { activity ->
            val deliver = SelectCheckerConfig(
                checkerType = ContactRole.TRANSFEROR,
                shopId = shopId
            )

            ARouter.getInstance()
                .build("/sale/check/select/contact")
                .withSerializable("common_data", deliver)
                .startActivityForResult(activity) { intent ->
                    val contactList =
                        intent.getSerializableExtra("contactListInfo") as? ArrayList<FormContact>
                    // An empty or missing list ends the flow with no request and no state reset.
                    if (contactList != null && contactList.isNotEmpty()) {
                        // Only the first contact is used even if several are returned; a null
                        // loginName is sent as an empty string.
                        val receiver = contactList.first()
                        ConfirmDialog().show(
                            activity = activity,
                            title = "转办单据",

                            tips = "确认将单据转办给 ${receiver.empName}(${receiver.loginName}) ？",
                            onPositiveClick = {
                                val request = CheckApi.turnInspectTransfer(
                                    TurnCheckRequest(
                                        receiveUser = receiver.loginName ?: "",
                                        receiveUserName = receiver.empName,
                                        applyId = applyId,
                                        saveInfo = saveInfo
                                    )
                                )

                                collectRequest(
                                    WorkOrderApi.instance.sendTripartiteRequest(request),
                                    viewModelScope,
                                    onError = {
                                        ToastUtils2.show(it.messageOrDefault)
                                        directoryViewModel.resetState()
                                    },
                                    collector = {
                                        ToastUtils2.show("转办成功")
                                        activity.finish()
                                    }
                                )
                            }
                        )
                    }
                }
        }
    }

    /**
     * 选择审批人
     */
    private fun selectApprover(
        activity: Activity,
        map: HashMap<String, Any>,
        directoryViewModel: SaleCheckViewModel
    ) {
        val selectCheckerConfig = SelectCheckerConfig(
            checkerType = ContactRole.APPROVER,
            multiSelectable = true
        )

        ARouter.getInstance()
            .build("/sale/check/select/contact")
            .withSerializable("common_data", selectCheckerConfig)
            .startActivityForResult(activity) { intent ->
                val contactList =
                    (intent.getSerializableExtra("contactListInfo") as? ArrayList<FormContact>)
                        ?.map { Approver(it.loginNameLowerCase, it.getShortName()) }
                // Each picked contact becomes an Approver of its lower-cased login name and short
                // name; the list is stored under approverUserList in the same map and approveOrder
                // is called again, so the resubmission carries saveInfo and applyId from the first
                // attempt.
                if (contactList != null && contactList.isNotEmpty()) {
                    map["approverUserList"] = contactList
                    approveOrder(activity, map, directoryViewModel)
                }
            }
    }

    /**
     * Submits the whole map for approval; the response is converted to a SubmitResult, and a null
     * result shows no toast and leaves the page open.
     */
    private fun approveOrder(
        activity: Activity,
        map: HashMap<String, Any>,
        directoryViewModel: SaleCheckViewModel
    ) {
        collectRequest(
            WorkOrderApi.instance.sendTripartiteRequest(CheckApi.submitPiApply(map)),
            viewModelScope,
            onError = {
                ToastUtils2.show(it.messageOrDefault)
                directoryViewModel.resetState()
            },
            collector = {
                val submitResult = SubmitResult.convert(it)
                if (submitResult?.success == true) {
                    // On success a hint dialog keyed need_show_submit_dialog is shown and the
                    // activity is finished right after.
                    showHintDialog(
                        HintDialogData(
                            "稽查单已提交",
                            "稽查单已提交，可以在稽查记录中查看",
                            "need_show_submit_dialog"
                        )
                    )
                    activity.finish()
                } else {
                    // When the server asks for approvers the picker opens and any error message is
                    // still shown as a toast; each round of picking resubmits, so this can repeat
                    // until submission succeeds or the picker returns no contacts.
                    if (submitResult?.needSelectApprove == true) {
                        selectApprover(activity, map, directoryViewModel)
                    }
                    val message = submitResult?.errorMessage
                    if (!message.isNullOrEmpty()) {
                        ToastUtils2.show(message)
                    }
                }
            })
    }

}
