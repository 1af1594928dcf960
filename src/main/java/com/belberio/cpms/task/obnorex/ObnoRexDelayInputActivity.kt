/*
 * Screen for requesting a task delay: the user enters a reason, picks a target hour and attaches
 * images. Submit is enabled only when both the reason input and the date input pass their checks,
 * and that state is re-evaluated after text changes and after each accepted pick. On click the
 * images upload first, and the request is built in the upload callback from the picked time, the
 * reason and the uploaded file names. On success the notice route opens and the activity finishes.
 */
package com.belberio.cpms.task.obnorex

import androidx.lifecycle.lifecycleScope
import app.inspection.api.WorkOrderApi
import app.model2.PicFile
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.belberio.cpms.task.databinding.ActivityInputDelayBinding
import com.belberio.lib.common.base.BaseActivityV2
import util.ActivityUtils
import util.DateUtils
import network.collectRequest
import toast.ToastUtils2
import request.ApplyRequest
import click.setDebouncedClickListener
import java.util.Calendar

@Route(path = "/task/go/plan/job/delay")
class ObnoRexDelayInputActivity : BaseActivityV2<ActivityInputDelayBinding>() {

    @JvmField
    @Autowired(name = "taskId")
    var taskId = ""
    override fun getHeadTitle() = title
    private val title = "申请延期"

    override fun onInitView() {}

    override fun loadData() {
        viewBinding.inputText.initView(
            "延期原因",
            100,
            checkInputListener = {
                updateSubmitState()
            }
        )

        viewBinding.selectDate.initView(inputItemTitle = "延期至") {
            showDatePicker()
        }

        viewBinding.btnSubmit.setDebouncedClickListener {
            viewBinding.inputImage.upload {
                submitDelay(
                    viewBinding.selectDate.result(),
                    viewBinding.inputText.result(),
                    it.map { p -> p.fileName ?: "" }
                )
            }
        }
    }

    private fun submitDelay(executeTime: String?, applyReason: String, jsonContent: List<String>?) {
        WorkOrderApi.instance.requestDelay(
            ApplyRequest(taskId = taskId, delayTime = executeTime, approveComment = applyReason, ossFileNames = jsonContent?.map { PicFile(it, null) })
        ).collectRequest(lifecycleScope) {
            ARouter.getInstance().build("/task/go/common/operation/notice").withString("notice_title", "提交成功").navigation()
            finish()
        }
    }

    private fun updateSubmitState() {
         // Both the text listener and the date picker call this, so whichever input changed last
         // triggers a fresh check of both.
         viewBinding.btnSubmit.isEnabled = viewBinding.inputText.checkInput() && viewBinding.selectDate.checkInput()
    }

    private fun showDatePicker() {
        // Hides the keyboard so it does not stay over the picker while the reason field still has
        // focus.
        ActivityUtils.hideKeyboard(this)
        // the picker starts one hour from now
        val startDate = Calendar.getInstance().apply { set(Calendar.HOUR, get(Calendar.HOUR) + 1) }
        TimePickerBuilder(this) { date, _ ->
            if ((date?.time ?: 0L) < System.currentTimeMillis()) {
                ToastUtils2.show("结束时间不能早于当前时间")
            } else {
                // Minutes are written as a literal 00, so a pick at hour 15 is stored as
                // "...15:00".
                val str = DateUtils.format(date, "yyyy-MM-dd HH:00")
                viewBinding.selectDate.setSelectContent(str)
                updateSubmitState()
            }
        }
            .setType(booleanArrayOf(true, true, true, true, false, false))
            .setLabel("年", "月", "日", "时", "", "")
            .setSubmitText("保存")
            .setDate(startDate)
            .setTitleText("选择时间")
            .setOutSideCancelable(true)
            .setCancelText(" ")
            .isCenterLabel(true)
            .build()
            .show()
    }
}
