/*
 * Asks the user to confirm approving a delay request and calls decideApproval with pass = true on
 * confirm. It shows nothing when there is no current activity.
 */
package app.model2

import app.core.CommonUtils
import com.belberio.lib.common.view.ConfirmDialog
import obnorex.list.ObnoRexDetailViewModel

class ApproveDelayConfirm : (ObnoRexDetailViewModel) -> Unit {
    override fun invoke(viewModel: ObnoRexDetailViewModel) {
        showApproveDelayDialog(viewModel)
    }

    private fun showApproveDelayDialog(viewModel: ObnoRexDetailViewModel) {
        val activity = CommonUtils.getCurrentActivity() ?: return
        // A null step info makes both flags false, so the second prompt is used. For example,
        // total 2 with current step 1 picks the first prompt.
        val isTwoStepApprove = viewModel.obnoRex.e()?.approveStepInfo?.totalApproveStep == 2
        val isFirstStep = viewModel.obnoRex.e()?.approveStepInfo?.currentApproveStep == 1

        val content = when {
            isTwoStepApprove && isFirstStep -> "通过无延期申请后任务将进入下一级审批，是否确认？"
            else -> "通过延期申请后任务结束时间会更新，是否确认？"
        }

        ConfirmDialog().show(
            activity = activity,
            title = "",
            tips = content,
            onPositiveClick = { viewModel.decideApproval(pass = true) }
        )
    }
}
