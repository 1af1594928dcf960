/*
 * Confirms approval of an exemption, with one of two prompts chosen by approval step, and submits
 * it through decideRejection when the positive button is pressed.
 */
package app.model2

import app.core.CommonUtils
import com.belberio.lib.common.view.ConfirmDialog
import obnorex.list.ObnoRexDetailViewModel

class ApproveExemptConfirm : (ObnoRexDetailViewModel) -> Unit {
    override fun invoke(viewModel: ObnoRexDetailViewModel) {
        showApproveExemptDialog(viewModel)
    }

    private fun showApproveExemptDialog(viewModel: ObnoRexDetailViewModel) {
        // No dialog appears if there is no current activity.
        val activity = CommonUtils.getCurrentActivity() ?: return
        // A null obnoRex value or step info makes both flags false and gives the second prompt.
        // Only total step 2 at current step 1 yields the first.
        val isTwoStepApprove = viewModel.obnoRex.e()?.approveStepInfo?.totalApproveStep == 2
        val isFirstStep = viewModel.obnoRex.e()?.approveStepInfo?.currentApproveStep == 1

        val content = if (isTwoStepApprove && isFirstStep) {
            "通过无责免检后任务将会进入下一级审批，是否确认？"
        } else {
            "通过无责免检后任务状态会变为“已完成”，是否确认？"
        }

        // Approving the exemption goes through decideRejection with pass = true, the same call
        // the exempt reject dialog uses with false.
        ConfirmDialog().show(
            activity = activity,
            title = "",
            tips = content,
            onPositiveClick = { viewModel.decideRejection(pass = true) }
        )
    }
}
