/*
 * Screen for rejecting a self-check review: the reviewer types an opinion, and the commit button
 * sends a not-approved OperationCheckRequest for the routed work order id. loadData wires the
 * button and the reason input, whose check listener toggles the button's enabled state and text
 * color as text appears or is cleared. On a successful response the screen posts a refresh event,
 * opens the shared notice page with a failed status and closes itself. On failure it shows the
 * response's toast and stays open for another try.
 */
package com.torrerex.tenant.review.operation

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import click.setDebouncedClickListener
import color.resToColor
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.module_tenant.databinding.ActivityReviewOperationCheckBinding
import com.belberio.lib.common.base.BaseActivityV2
import app.dialog3.LoadingDialogHelper
import app.event.EventBus
import app.resource.ColorRes
import tenant.TenantService
import util.collect
import workorder.model.OperationCheckRequest

/**
 * 自查单审核操作-审核不通过
 */
@Route(path = "/tenant/review/operation/check")
class ReviewOperationCheckActivity : BaseActivityV2<ActivityReviewOperationCheckBinding>() {

    /**
     * Stays empty unless the injector finds a workOrderId extra, and submit sends it unchanged as
     * taskId.
     */
    @Autowired(name = "workOrderId")
    @JvmField
    var workOrderId: String = ""
    override fun getHeadTitle(): String = "审核不通过"

    override fun onInitView() {

    }

    override fun loadData() {
        viewBinding.btnCommit.setDebouncedClickListener {
            submit()
        }
        viewBinding.reason.initView(
            title = "审核意见",
            hint = "请输入",
            checkInputListener = {
                if (it.isNullOrEmpty()) {
                    viewBinding.btnCommit.isEnabled = false
                    viewBinding.btnCommit.setTextColor(
                        ContextCompat.getColor(
                            Utils.getApp(),
                            ColorRes.textDisabled
                        )
                    )
                } else {
                    viewBinding.btnCommit.isEnabled = true
                    viewBinding.btnCommit.setTextColor(ColorRes.textEnabled.resToColor())
                }
            }
        )
    }

    private fun getReasonText() = viewBinding.reason.result();

    private fun submit() {
        // The dialog is dismissed first inside the collector, so it closes on both the success and
        // failure branches.
        LoadingDialogHelper.showDialog()

        val request = OperationCheckRequest(
            taskId = workOrderId,
            isApproval = false,
            reason = getReasonText()
        )

        TenantService.apiService.submitOperationCheck(request).collect(lifecycleScope) {
            LoadingDialogHelper.dismissDialog()
            if (it.isOk) {
                // Posted before navigating and finishing, while this screen is still alive.
                EventBus.post("review_data_refresh") //发送刷新消息
                ARouter.getInstance().build("/common/operation/notice")
                    .withString("notice_status", "status_failed")
                    .withString("notice_title", "审核不通过")
                    .withString("notice_sub_title", "审核不通过，自查单会流转回“未通过”状态，租户需重新修改后提交")
                    .navigation()
                // Finishing removes the form from the back stack, so going back from the notice
                // page does not return to it.
                finish()
            } else {
                it.toastIfNotOk()
            }
        }
    }
}
