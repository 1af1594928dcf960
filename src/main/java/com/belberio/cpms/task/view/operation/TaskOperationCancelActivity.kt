/*
 * Lets the user void a work order: pick a reason from a list screen, add optional notes and, when
 * exceptions exist, choose whether to roll back abnormal items. The router fills the annotated
 * fields before initView runs. Picking a reason re-evaluates the submit button. Submit sends
 * closeOperation; success either opens a notice screen or posts an event, then finishes.
 */
package com.belberio.cpms.task.view.operation

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dialog3.LoadingDialogHelper
import app.event.EventBus
import app.inspection.api.WorkOrderApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.task.databinding.ActivityTaskOperationCancelBinding
import com.belberio.lib.common.base.BaseActivityV2
import kotlinx.coroutines.launch
import network.NetworkCentral
import network.apiCall
import request.TaskCancelRequest
import app.core.startActivityForResult
import ui.click.setDebouncedClickListener
import ui.toast.ToastUtils2

@Route(path = "/task/go/operation/cancel")
class TaskOperationCancelActivity : BaseActivityV2<ActivityTaskOperationCancelBinding>() {

    /**
     * When true, success posts an event instead of opening the notice screen.
     */
    @Autowired(name = "is_true")
    @JvmField
    var isFromOperation = false

    /**
     * Only controls whether the rollback choice is shown; the choice is sent either way.
     */
    @Autowired(name = "hasExceptions")
    @JvmField
    var hasExceptions = false

    /**
     * Built on first use, which is the first submit.
     */
    private val viewModel: WorkOrderApi by lazy { NetworkCentral.getInstance().create(WorkOrderApi::class.java) }

    @Autowired(name = "workOrderId")
    @JvmField
    var workOrderId: String = ""

    override fun getHeadTitle(): String? {
        return "确认作废原因"
    }

    override fun onInitView() {

    }

    override fun initView() {
        binding.group.visibility = if (hasExceptions) View.VISIBLE else View.GONE
        binding.input.initView("补充说明", 100, false, checkInputListener = { })
        binding.selectCancelReason.initView(inputItemTitle = "作废原因") {
            val intent = ARouter.getInstance().build("/task/go/work_order/cancel/list")
            // The selection and button update happen only when the list screen returns a non-null
            // "common_data" extra.
            intent.startActivityForResult(this) { result ->
                result.getStringExtra("common_data")?.also {
                    binding.selectCancelReason.setSelectContent(it)
                    updateSubmitButton()
                }
            }
        }
        binding.btnSubmit.setDebouncedClickListener {
            lifecycleScope.launch {
                LoadingDialogHelper.showDialog()
                // The result exposes isOk and a message fallback used below.
                apiCall {
                    viewModel.closeOperation(
                        TaskCancelRequest(
                            workOrderId = workOrderId,
                            reason = binding.selectCancelReason.result(),
                            supplementExplain = binding.input.result(),
                            isRollbackAbnormalItem = if (binding.yes.isChecked) 1 else 0
                        )
                    )
                }.also { result ->
                    if (result.isOk) {
                        if (!isFromOperation) {
                            ARouter.getInstance().build("/task/work_order/go/operation/notice")
                                .withString("notice_type", "cancel")
                                .navigation()
                        } else {
                            // Informs whichever screen started this flow instead of navigating.
                            EventBus.post("work_order_operation")
                        }
                        finish()
                    } else {
                        ToastUtils2.showToast(result.getMessageOrDefault())
                    }
                }
                // Runs after both branches, even after finish() is called.
                LoadingDialogHelper.dismissDialog()
            }
        }
    }

    /**
     * Enabled only while the reason field passes its own input check.
     */
    private fun updateSubmitButton() {
        binding.btnSubmit.isEnabled = binding.selectCancelReason.checkInput()
    }
}
