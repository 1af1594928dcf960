/*
 * The refusal step of plan result confirmation. The route injects taskId, which defaults to an
 * empty string. Every change in the input re-checks checkInput() to set whether submit is enabled.
 * Submitting calls finishAudit with flag false and the input text as the reason. When the
 * request's block runs, the code opens the notice route with type "提交成功" and closes this screen.
 */
package com.belberio.cpms.task.obnorex

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.task.databinding.ActivityResultConfirmRefuseBinding
import com.belberio.lib.common.base.BaseActivityV2
import app.inspection.api.WorkOrderApi
import app.task.resources.ResourceIdsB
import network.collectDataRequest
import util.ResourceUtil
import request.ResultAuditRequest
import ui.click.setDebouncedClickListener

/** 计划任务-结果确认-审核未通过 */
@Route(path = "/task/go/plan/result/confirm/refuse")
class ResultConfirmRefuseActivity : BaseActivityV2<ActivityResultConfirmRefuseBinding>() {

  override fun getHeadTitle(): String = ""

  /**
   * Filled from the "taskId" route extra and left at "" when the extra is absent.
   */
  @Autowired(name = "taskId")
  @JvmField
  var taskId = ""

  override fun initView() {
    viewBinding.input.initView(
      ResourceUtil.getString(ResourceIdsB.input_audit_refuse_refuse_reason),
      100,
      true,
    ) {
      // The enabled state is set only from this callback, never when the screen opens.
      updateSubmitButton()
    }


    viewBinding.btnSubmit.setDebouncedClickListener {
      // A refusal always sends flag = false, with the typed text as the reason.
      WorkOrderApi.api.finishAudit(ResultAuditRequest(
        taskId = taskId,
        flag = false,
        reason = viewBinding.input.result()
      )).collectDataRequest(lifecycleScope) {
        ARouter.getInstance().build("/task/go/operation/notice")
          .withString("type", "提交成功")
          .navigation()
        finish()
      }
    }
  }

  override fun initData() {

  }

  private fun updateSubmitButton() {
    // Enabled exactly when the input passes its own check.
    viewBinding.btnSubmit.isEnabled = viewBinding.input.checkInput()
  }
}
