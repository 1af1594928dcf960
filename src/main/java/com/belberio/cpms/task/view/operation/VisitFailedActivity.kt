/*
 * Records why a return visit on a work order failed. The user picks a reason from a bottom sheet,
 * can add an optional remark, and can tick whether to keep contacting. Submitting calls the
 * visit-operation API with a loading dialog shown. On success the screen opens the notice page and
 * closes itself; on failure it shows a toast. Whether the submit button is enabled is recomputed
 * after each reason pick and each remark change.
 */
package com.belberio.cpms.task.view.operation

import app.inspection.api.WorkOrderApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.task.databinding.ActivityVisitFailedActivityBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.common.view.BottomFilterSheet
import app.dialog3.LoadingDialogHelper
import form2.SingleCheckItem
import androidx.lifecycle.lifecycleScope
import request.TaskOperateRequest
import router.RouterHelper
import ui.setDebouncedClickListener
import util.collect

@Route(path = "/task/go/visit/failed")
class VisitFailedActivity : BaseActivityV2<ActivityVisitFailedActivityBinding>() {
    override fun getHeadTitle(): String = pageTitle

    override fun onInitView() {

    }

    override fun loadData() {
        // The sheet is shown with the current `reasons` list, which the sheet callback replaces,
        // so reopening it shows the last choice.
        viewBinding.selectReason.initView(
            inputItemTitle = "原因",
            onSelect = {
                reasonSheet.show(reasons)
            }
        )
        reasonSheet.setTitleTips("原因")
        viewBinding.inputText.initView(
            title = "补充说明",
            maxInput = 100,
            required = false,
            hint = "请简要描述",
            checkInputListener = {
                updateSubmitEnabled()
            },
        )
        viewBinding.btnSubmit.setDebouncedClickListener {
            LoadingDialogHelper.showDialog()
            // `visitResult` is always 2 here. An empty remark is sent as null, and the checkbox
            // becomes 1 or 0.
            WorkOrderApi.api.visitOperation(
                TaskOperateRequest(
                    workOrderId = workOrderId,
                    reason = viewBinding.selectReason.result(),
                    remark = viewBinding.inputText.result().ifEmpty { null },
                    visitResult = 2,
                    isContinueContacting = if(viewBinding.checkBox.isChecked) 1 else 0,
                )
            ).collect(lifecycleScope) { it ->
                LoadingDialogHelper.dismissDialog()
                // `workOrderId` and `workOrderNo` may be null if the response carries no data.
                if (it.isOk) {
                    RouterHelper.getInstance()
                        .build("/task/work_order/go/operation/notice")
                        .withString("notice_type","visit_accept")
                        .withString("workOrderId", it.data?.workOrderId)
                        .withString("workOrderNo", it.data?.workOrderNo)
                        .navigation()
                    finish()
                } else {
                    it.toastIfNotOk()
                }
            }
        }
    }
    /**
     * ARouter injects this from the route extra of the same name. If the extra is absent, it stays
     * empty.
     */
    @Autowired(name = "workOrderId")
    @JvmField
    var workOrderId: String = ""

    private val pageTitle = "填写未回访成功原因"

    /**
     * This is a `var` because the sheet callback swaps in the list it returns.
     */
    private var reasons = arrayListOf(
        SingleCheckItem(title = "租户未接听电话", checked = false, tag = "2"),
        SingleCheckItem(title = "租户要求稍后致电", checked = false, tag = "3"),
        SingleCheckItem(title = "其他", checked = false, tag = "4"),
    )

    private val reasonSheet: BottomFilterSheet by lazy {
        val sheet = BottomFilterSheet(this, true, {

        }, { selected ->
            reasons = selected as ArrayList<SingleCheckItem>
            // Only the first checked item's title is shown. If nothing is checked, the field keeps
            // its previous text.
            val checked = selected.firstOrNull { it.checked }
            checked?.let { viewBinding.selectReason.setSelectContent(it.title) }
            updateSubmitEnabled()
        })
        sheet
    }

    /**
     * Only the reason field decides whether submit is enabled, because the remark is not required.
     */
    private fun updateSubmitEnabled() {
        viewBinding.btnSubmit.isEnabled = viewBinding.selectReason.checkInput()
    }
}
