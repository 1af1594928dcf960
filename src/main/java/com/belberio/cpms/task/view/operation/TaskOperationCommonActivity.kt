/*
 * Screen that takes a remark and submits one work-order action, chosen by noticeType, such as
 * suspend, check, audit, transfer or a reply to a transfer. The router fills workOrderId and
 * noticeType, and they decide the titles, the prefilled text, the extra controls, the rule that
 * enables the submit button and which API call is made. The text watcher, the reason dialog and
 * the contact-page result each update the shared fields remark, complaintIndex and selectedTarget,
 * then call updateSubmitButton. submitRequest reads those same fields to build a
 * TaskOperateRequest. On success it opens the notice page and finishes; on failure it shows a
 * toast and stays open.
 */
package com.belberio.cpms.task.view.operation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import app.inspection.api.WorkOrderApi
import click.setDebouncedClickListener
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.task.databinding.ActivityTaskOperationCommonBinding
import com.belberio.cpms.task.view.ContactModel
import com.belberio.lib.common.base.BaseActivity
import form2.Employee
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetworkCentral
import network.apiCall
import request.TaskOperateRequest
import app.task.resources.ResourceIdsB
import app.core.startActivityForResult
import toast.ToastUtils2
import app.ui.ClassifyPageView
import app.ui.ToolbarProvider

@Route(path = "/task/go/operation/common")
class TaskOperationCommonActivity : BaseActivity(), ClassifyPageView, ToolbarProvider {
    /**
     * Created on first use, so no service exists until requestConfig or a submit touches it.
     */
    private val apiService by lazy { NetworkCentral.getCentral().createService(WorkOrderApi::class.java) }
    /**
     * Lazy, so the layout is inflated the first time getToolbar, getContentView or initView reads
     * it.
     */
    private val binding by lazy { ActivityTaskOperationCommonBinding.inflate(layoutInflater) }

    /**
     * Filled from the "workOrderId" extra by the generated injector and stays "" when the extra is
     * absent; every request sends it.
     */
    @Autowired(name = "workOrderId") @JvmField
    var workOrderId: String = ""

    /**
     * Filled from the "notice_type" extra. Values with no branch get empty titles, and their
     * submit gets a null response, which ends in the default error toast.
     */
    @Autowired(name = "notice_type") @JvmField
    var noticeType: String = ""

    /**
     * Trimmed text of the remark field; the submit button stays disabled while it is empty.
     */
    private var remark: String = ""
    /**
     * -1 means no reason is picked yet. When it is 0 or more it indexes complaintOptions, both in
     * the dialog and in hangComplaintRequest.
     */
    private var complaintIndex: Int = -1

    /**
     * Default suspend reasons, shown until requestConfig replaces them with the server's list.
     */
    private var complaintOptions: List<String> = listOf(
        "暂无配件",
        "现场无作业条件",
        "受环境条件限制",
        "租户另约时间处理",
        "需较长的维修周期",
        "由第三方进行处理"
    )

    /**
     * Set only by the contact page in transfer mode. Its empId and empName go into the transfer
     * request and its empName to the notice page.
     */
    private var selectedTarget: Employee? = null
    /**
     * Holds at most one empId and is passed to the contact page as the current selection.
     */
    private val selectedContacts: ArrayList<String> by lazy { arrayListOf() }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun getContentView(): CoordinatorLayout {
        return binding.root
    }

    override fun onInitView() {
        requestConfig()
    }

    /**
     * Fetches on the IO dispatcher and assigns back on the main thread. A failed call or null data
     * leaves the defaults in place without telling the user.
     */
    private fun requestConfig() {
        lifecycleScope.launch {
            val response = withContext(Dispatchers.IO) {
                apiCall { apiService.getCloseChoices() }
            }
            if (response.isOkWithData) {
                response.data?.let {
                    complaintOptions = it
                }
            }
        }
    }

    /**
     * Keeps only the first employee. An empty result closes the screen, since transfer mode cannot
     * enable submit without a target.
     */
    private fun onContactsSelected(selected: List<Employee>) {
        if (selected.isNotEmpty()) {
            selectedTarget = selected[0]
            // Clearing before the add keeps the list at a single id.
            if (selectedContacts.isNotEmpty()) selectedContacts.clear()
            selectedContacts.add(selected[0].empId)
            updateSubmitButton()
        } else {
            finish()
        }
    }


    /**
     * Toolbar title per noticeType; "transfer" uses inline text and every other known type uses a
     * string resource.
     */
    private val title
        get() = when (noticeType) {
            "hang" -> getString(ResourceIdsB.hang_title)
            "check_accept" -> getString(ResourceIdsB.check_accept_title)
            "cancel" -> getString(ResourceIdsB.cancel_title)
            "transfer" -> "填写转单原因"
            "check_reject" -> getString(ResourceIdsB.check_reject_title)
            "audit_reject" -> getString(ResourceIdsB.audit_reject_title)
            "audit_accept" -> getString(ResourceIdsB.audit_accept_title)
            "transfer_accept" -> getString(ResourceIdsB.transfer_accept_title)
            "transfer_reject" -> getString(ResourceIdsB.transfer_reject_title)
            else -> ""
        }

    /**
     * Label above the remark field; "transfer_accept" reuses the transfer label.
     */
    private val infoTitle: String
        get() = when (noticeType) {
            "hang" -> getString(ResourceIdsB.hang_info_title)
            "check_accept" -> getString(ResourceIdsB.check_accept_info_title)
            "cancel" -> getString(ResourceIdsB.cancel_info_title)
            "transfer" -> getString(ResourceIdsB.transfer_info_title)
            "check_reject" -> getString(ResourceIdsB.check_reject_info_title)
            "audit_reject" -> getString(ResourceIdsB.audit_reject_info_title)
            "audit_accept" -> getString(ResourceIdsB.audit_accept_info_title)
            "transfer_accept" -> getString(ResourceIdsB.transfer_info_title)
            "transfer_reject" -> getString(ResourceIdsB.transfer_reject_info_title)
            else -> ""
        }

    override fun initView() {
        binding.toolbar.title = title
        binding.include.workOrderInfoTitle.text = infoTitle

        // Only suspend mode shows the reason group. The dialog lists the current complaintOptions
        // and preselects the last choice, or none when the index is -1.
        if (noticeType == "hang") {
            binding.include.complaintGroup.visibility = View.VISIBLE
            binding.include.btnComplaint.setOnClickListener {
                val dialog = MaterialDialog(this)
                dialog.listItemsSingleChoice(
                    items = complaintOptions,
                    initialSelection = complaintIndex,
                    selection = { _, index, _ ->
                        complaintIndex = index
                        binding.include.complaintContent.setText(complaintOptions[index])
                        updateSubmitButton()
                    })
                dialog.show()
            }
        }

        // remark stores the trimmed text, but the counter shows the raw length; "  ok " gives
        // remark "ok" and a count of "5/100".
        binding.include.workOrderInfoEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    remark = editable.trim().toString()
                    updateSubmitButton()
                    binding.include.workOrderInfoTextCount.text = "${editable.length}/100"
                }
            }
        })

        // Prefills a default remark for four notice types; every other type starts empty.
        binding.include.workOrderInfoEdit.setText(
            when (noticeType) {
                "visit_accept" -> "已处理完成"
                "visit_reject" -> "问题未解决，新建返工工单"
                "check_accept" -> "已处理，合格"
                "audit_accept" -> "同意"
                else -> ""
            }
        )

        // Brings remark, the button and the counter in line with the prefilled text. It does
        // nothing when the field is empty, and it stores the text untrimmed.
        binding.include.workOrderInfoEdit.text.let { editable ->
            if (editable.isNotEmpty()) {
                remark = editable.toString()
                updateSubmitButton()
                binding.include.workOrderInfoTextCount.text = "${editable.length}/100"
            }
        }

        // The debounced click runs in lifecycleScope, so a submit still in progress is cancelled
        // if the activity is destroyed.
        binding.btnWorkOrderRequest.setDebouncedClickListener {
            lifecycleScope.launch { submitRequest() }
        }
        // A transfer needs a target staff member, picked on the contact page first
        if (noticeType == "transfer") {
            // The "contact_list" result goes to onContactsSelected only when it casts to a List; a
            // missing extra or one of another type is ignored.
            ARouter.getInstance().build("/task/go/contact/group")
                .withSerializable(
                    "contact_model",
                    ContactModel.ofSelectedNames(
                        1,
                        selectedContacts
                    )
                )
                .startActivityForResult(this) { result ->
                    (result.getSerializableExtra("contact_list") as? List<Employee>)?.let {
                        onContactsSelected(it)
                    }
                }
        }
        // Reject-after-check mode shows a warning banner above the form.
        if (noticeType == "check_reject") {
            binding.errorNotice.visibility = View.VISIBLE
            if (noticeType == "check_reject") {
                binding.errorNotice.setText(ResourceIdsB.check_reject_notice)
            } else {
                binding.errorNotice.setText(ResourceIdsB.reject_notice)
            }
        }
    }

    /**
     * Suspend needs a remark and a reason, and transfer needs a remark and a target; every other
     * type needs only a remark.
     */
    private fun updateSubmitButton() {
        if (noticeType == "hang") {
            binding.btnWorkOrderRequest.isEnabled =
                remark.isNotEmpty() && complaintIndex >= 0
        } else if (noticeType == "transfer") {
            binding.btnWorkOrderRequest.isEnabled =
                remark.isNotEmpty() && selectedTarget != null
        } else {
            binding.btnWorkOrderRequest.isEnabled = remark.isNotEmpty()
        }
    }

    /**
     * Shows the loading dialog, then picks the call by noticeType. Every path dismisses the
     * loading dialog before it returns.
     */
    private suspend fun submitRequest() {
        showLoading()
        val response = when (noticeType) {
            "hang" -> hangComplaintRequest()
            "check_accept", "check_reject" -> {
                // The two check types handle their own result, because the notice page needs
                // workOrderNo and workOrderId from the response data.
                val checkRsp = checkAcceptRequest()
                // On failure it shows the server's message and returns early, leaving the screen
                // open for a retry.
                if (!checkRsp.isOk) {
                    ToastUtils2.showToast(checkRsp.messageOrDefault)
                    dismissLoadingDialog()
                    return
                } else {
                    // It opens the notice page before finishing, so the user lands there rather
                    // than on the previous screen.
                    ARouter.getInstance().build("/task/work_order/go/operation/notice")
                        .withString("notice_type", noticeType)
                        .withString("workOrderNo", checkRsp.data?.workOrderNo)
                        .withString("workOrderId", checkRsp.data?.workOrderId).navigation()
                    finish()
                    dismissLoadingDialog()
                    return
                }
            }

            "audit_accept" -> auditAcceptRequest()
            "audit_reject" -> auditRejectRequest()
            "transfer" -> transferRequest()
            "transfer_accept" -> transferAcceptRequest()
            "transfer_reject" -> transferRejectRequest()
            else -> null
        }

        // selectedTarget is null outside transfer mode, so notice_name is passed as null there. A
        // null response (unknown type) takes the default message.
        if (response != null && response.isOk) {
            ARouter.getInstance().build("/task/work_order/go/operation/notice")
                .withString("notice_type", noticeType)
                .withString("notice_name", selectedTarget?.empName)
                .navigation()
            finish()
        } else {
            ToastUtils2.showToast(response?.messageOrDefault ?: "工单处理异常请重试")
        }
        dismissLoadingDialog()
    }

    /**
     * flag is true for "check_accept" and false for "check_reject"; the remark is sent as
     * approveComment.
     */
    private suspend fun checkAcceptRequest() = withContext(Dispatchers.IO) {
        apiCall {
            apiService.checkAccept(
                TaskOperateRequest(
                    workOrderId = workOrderId,
                    approveComment = remark,
                    flag = noticeType == "check_accept"
                )
            )
        }
    }

    /**
     * suspendReason is the option text at complaintIndex, which the button rule keeps at 0 or
     * more.
     */
    private suspend fun hangComplaintRequest() = withContext(Dispatchers.IO) {
        apiCall {
            apiService.suspendOperation(
                TaskOperateRequest(
                    workOrderId = workOrderId,
                    remark = remark,
                    suspendReason = complaintOptions[complaintIndex]
                )
            )
        }
    }

    /**
     * Same endpoint as auditRejectRequest; only flag = true tells them apart.
     */
    private suspend fun auditAcceptRequest() = withContext(Dispatchers.IO) {
        apiCall {
            apiService.auditOperation(
                TaskOperateRequest(
                    workOrderId = workOrderId,
                    remark = remark,
                    flag = true
                )
            )
        }
    }

    /**
     * Same endpoint as auditAcceptRequest, with flag = false marking a rejection.
     */
    private suspend fun auditRejectRequest() = withContext(Dispatchers.IO) {
        apiCall {
            apiService.auditOperation(
                TaskOperateRequest(
                    workOrderId = workOrderId,
                    remark = remark,
                    flag = false
                )
            )
        }
    }

    /**
     * The target fields come from selectedTarget, which the button rule requires to be set in
     * transfer mode.
     */
    private suspend fun transferRequest() = withContext(Dispatchers.IO) {
        apiCall {
            apiService.transferOrderOperation(
                TaskOperateRequest(
                    workOrderId = workOrderId,
                    remark = remark,
                    empId = selectedTarget?.empId,
                    empName = selectedTarget?.empName
                )
            )
        }
    }

    /**
     * The reply to a transfer shares respondOperation with transferRejectRequest; flag = true
     * accepts it.
     */
    private suspend fun transferAcceptRequest() = withContext(Dispatchers.IO) {
        apiCall {
            apiService.respondOperation(
                TaskOperateRequest(
                    workOrderId = workOrderId,
                    remark = remark,
                    flag = true
                )
            )
        }
    }

    /**
     * flag = false declines the transfer on the same endpoint.
     */
    private suspend fun transferRejectRequest() = withContext(Dispatchers.IO) {
        apiCall {
            apiService.respondOperation(
                TaskOperateRequest(
                    workOrderId = workOrderId,
                    remark = remark,
                    flag = false
                )
            )
        }
    }

}
