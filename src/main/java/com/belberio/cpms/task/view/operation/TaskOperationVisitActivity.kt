/*
 * Reads the order and notice type from the route, builds the form once in initView, and fetches
 * the rating labels in initData only for an accepted visit. Each change to the rating bar or the
 * remark rebuilds the bottom button through updateButton, and its colour follows canSubmit.
 * Tapping it checks again, then submit sends one TaskOperateRequest. On success it opens the
 * notice page with the order id and number from the server's answer and closes this page.
 */
package com.belberio.cpms.task.view.operation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dialog3.LoadingDialogHelper
import app.inspection.api.WorkOrderApi
import app.menu.button.ButtonItem
import app.model2.WorkOrderDetail
import app.util.collect
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.task.databinding.ActivityTaskOperationVisitBinding
import com.belberio.lib.common.base.BaseActivityV2
import request.TaskOperateRequest

/**
 * Records the customer's return visit. "visit_accept": the customer rates the service (1-5 stars),
 * picks the labels the server offers for that rating and may add a remark. "visit_reject": the
 * problem was not solved; a remark is required and a rework order follows.
 */
@Route(path = "/task/go/operation/visit")
class TaskOperationVisitActivity : BaseActivityV2<ActivityTaskOperationVisitBinding>() {

    /**
     * Null when the route carried no "work_order"; submit then sends an empty workOrderId.
     */
    @Autowired(name = "work_order")
    @JvmField
    var workOrder: WorkOrderDetail? = null

    /**
     * Only "visit_reject" gives the reject form; any other value, blank included, gives the accept
     * form. The value is also passed on to the notice page.
     */
    @Autowired(name = "notice_type")
    @JvmField
    var noticeType: String = ""

    /** Labels per star count, keyed "1".."5", from the server. */
    private var choices: Map<String, List<String>> = emptyMap()

    /**
     * Whole stars from the bar; it stays 0 until the customer rates, which keeps an accept submit
     * disabled.
     */
    private var star = 0

    private val isReject get() = noticeType == "visit_reject"

    override fun getHeadTitle(): String = if (isReject) "回访不通过" else "回访评价"

    override fun initView() {
        viewBinding.errorNotice.visibility = if (isReject) View.VISIBLE else View.GONE
        viewBinding.errorNotice.text = "回访不通过将新建返工工单"
        viewBinding.ratingStar.visibility = if (isReject) View.GONE else View.VISIBLE
        viewBinding.workOrderInfoTitle.text = if (isReject) "不通过原因" else "回访备注"
        // A fractional rating is cut down, so 3.5 becomes star 3. Labels are looked up by the star
        // as text, so 4 reads choices["4"]; a star with no entry gets an empty list.
        viewBinding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            star = rating.toInt()
            // The index is the star count; getOrElse gives blank for anything outside 0..5.
            viewBinding.tvRatingResult.text = ratingTexts.getOrElse(star) { "" }
            viewBinding.tagList.initTagList(choices[star.toString()].orEmpty(), maxSelected = Int.MAX_VALUE)
            updateButton()
        }
        viewBinding.workOrderInfoEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Counts the raw text, spaces included, although canSubmit looks at the trimmed
                // remark.
                viewBinding.workOrderInfoTextCount.text = "${editable?.length ?: 0}/100"
                updateButton()
            }
        })
        // The watcher is already attached, so this prefill updates the counter and enables the
        // button.
        if (isReject) viewBinding.workOrderInfoEdit.setText("问题未解决，新建返工工单")
        // Needed for accept, where no text change comes before the first rating.
        updateButton()
    }

    override fun initData() {
        // Reject hides the stars, so it needs no labels.
        if (isReject) return
        WorkOrderApi.api.getVisitChoices().collect(lifecycleScope) {
            // A failed answer keeps the earlier map, which is empty at first.
            if (it.isOkWithData) choices = it.data.orEmpty()
            // a rating given before the choices came gets its labels now
            if (star > 0) viewBinding.tagList.initTagList(choices[star.toString()].orEmpty(), maxSelected = Int.MAX_VALUE)
        }
    }

    /**
     * Trimmed, so a remark of only spaces counts as empty.
     */
    private fun remark() = viewBinding.workOrderInfoEdit.text.toString().trim()

    /** Accept needs a rating; reject needs a remark. */
    private fun canSubmit() = if (isReject) remark().isNotEmpty() else star > 0

    private fun updateButton() {
        val enabled = canSubmit()
        // The grey button still takes taps, so the tap handler checks canSubmit again.
        viewBinding.bottomButton.setButton(
            listOf(ButtonItem("提交", "#FFFFFF", if (enabled) "#2688FF" else "#A8CFFF") { if (canSubmit()) submit() })
        )
    }

    private fun submit() {
        LoadingDialogHelper.showDialog()
        // Reject sends visitResult 0 with no stars or labels; accept sends 1; a blank remark goes
        // as null.
        WorkOrderApi.api.visitOperation(
            TaskOperateRequest(
                workOrderId = workOrder?.getWorkOrderId().orEmpty(),
                starNum = if (isReject) null else star,
                labels = if (isReject) null else viewBinding.tagList.getSelectedTag(),
                visitResult = if (isReject) 0 else 1,
                remark = remark().ifEmpty { null },
            )
        ).collect(lifecycleScope) {
            // The dialog is dismissed before either branch, on success and failure alike.
            LoadingDialogHelper.dismissDialog()
            if (it.isOk) {
                ARouter.getInstance()
                    .build("/task/work_order/go/operation/notice")
                    .withString("notice_type", noticeType)
                    .withString("workOrderId", it.data?.workOrderId)
                    .withString("workOrderNo", it.data?.workOrderNo)
                    .navigation()
                finish()
            } else {
                it.toastIfNotOk()
            }
        }
    }

    private companion object {
        /**
         * Entry 0 is blank, for when there is no rating.
         */
        val ratingTexts = listOf("", "非常不满意", "不满意", "一般", "满意", "非常满意")
    }
}
