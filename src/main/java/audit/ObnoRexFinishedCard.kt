/*
 * Shows one finished plan task as a list card: title, device, index, an error count coloured by
 * its value and tagged when cleared, a score, and links to the task form and the related work
 * orders. bind fills the views from data on each call and asks the view model whether device
 * fields show. toWorkOrder queries work orders for the task item off the main thread. Back on the
 * main thread it dismisses the loading dialog and, on success, lists the orders in a bottom sheet
 * of WorkOrderItemCard rows.
 */
package audit

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseBindingCard
import app.dialog3.LoadingDialogHelper
import app.inspection.api.WorkOrderApi
import com.blankj.utilcode.util.ActivityUtils
import com.belberio.cpms.task.databinding.ObnoRexFinishedCardBinding
import com.belberio.lib.common.view.BottomListSheet
import factory.AdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import obnorex.list.ObnoRexDetailViewModel
import recycler.BaseRecyclerAdapter
import request.QueryTaskItemExpWorkOrderRequest
import text.util.buildColoredText
import text.util.setLinkTextOrDash
import text.util.setTextOrGone
import ui.click.setDebouncedClickListener
import util.DensityUtils
import app.model2.PlanTask
import app.model2.TaskWorkOrderItem

class ObnoRexFinishedCard(data: PlanTask, val viewModel: ObnoRexDetailViewModel) :
    BaseBindingCard<PlanTask, ObnoRexFinishedCardBinding>(data) {
    override val type: Int get() = 4

    @SuppressLint("SetTextI18n")
    override fun bind(binding: ObnoRexFinishedCardBinding, payloads: List<Any>) {

        binding.tvTitle.text = data.title?.replace("\n", "")
        binding.tvDeviceTag.text = data.deviceName

        bindDeviceValue(binding.tvDeviceValue, data)

        binding.tvIndexTag.text = data.index?.toString()

        val errorCount = data.errorCount
        // 根据 errorCount 决定颜色："0" 为 #666666，其余为 #FF4A8B
        val errorColor = if (errorCount == "0") "#666666" else "#FF4A8B"
        // 异常已解决时在错误数后追加提示
        val displayErrorCount = if (data.errorStatus == "ERROR_CLEARED") {
            if (!errorCount.isNullOrBlank() && errorCount != "0") {
                "$errorCount（已解决）"
            } else {
                errorCount
            }
        } else {
            errorCount
        }

        binding.tvValueErrorCount.setLinkTextOrDash(
            buildColoredText(displayErrorCount, errorColor)
        )

        binding.tvViewWorkOrder.isVisible = !data.workOrderCode.isNullOrBlank()
        //评分
        binding.tvValueScore.setTextOrGone(data.score)
        // This runs after setTextOrGone and overrides the visibility it chose, so hideScore alone
        // decides. The tag on the next line follows the value.
        binding.tvValueScore.isVisible = !data.hideScore
        binding.tvTagScore.isVisible = binding.tvValueScore.isVisible
        //查看工单列表
        binding.tvViewWorkOrder.setDebouncedClickListener {
            toWorkOrder(this)
        }
        binding.tvViewObnoRex.setDebouncedClickListener {
            PlanTask.TaskAction.FILL_FORM.handler.invoke(data)
        }
        // The root's layout params are changed in place, so the cast holds only while the card
        // sits in a RecyclerView.
        if (data.isLast) {
            val params = binding.root.layoutParams as RecyclerView.LayoutParams
            params.bottomMargin = DensityUtils.dp(16f)
        }

        // Device tag and value appear only when the detail is not editable.
        val isReadOnly = !viewModel.isDetailEditable()
        binding.tvDeviceTag.visibility = if (isReadOnly) View.VISIBLE else View.GONE
        binding.tvDeviceValue.visibility = if (isReadOnly) View.VISIBLE else View.GONE
    }

    @SuppressLint("CheckResult")
    fun toWorkOrder(view: TextView) {
        LoadingDialogHelper.showDialog("请稍后")
        // Every emitted result posts its own main-thread block. The sheet shows only for an ok
        // result. Otherwise only the loading dialog is dismissed.
        MainScope().launch(Dispatchers.IO) {
            WorkOrderApi
                .create()
                .queryAbnormalItemWorkOrders(QueryTaskItemExpWorkOrderRequest(data.taskItemId))
                .collect { result ->
                    MainScope().launch {
                        LoadingDialogHelper.dismissDialog()
                        if (result.isOkWithData()) {
                            val adapter = BaseRecyclerAdapter { item: TaskWorkOrderItem -> WorkOrderItemCard(item) }
                            result.data?.let {
                                adapter.setItems(it)
                            }
                            BottomListSheet(ActivityUtils.getTopActivity()).apply {
                                showControlButton(false)
                                showCancel(true)
                                setCancelDrawable()
                                setTitleGravity(Gravity.LEFT)
                                title("关联工单")
                                showTitleDivider(false)
                            }.show(AdapterFactory.create(adapter)) { _, item, _ ->
                                showWorkOrderDetail(item.model)
                            }
                        }
                    }
                }
        }
    }
}
