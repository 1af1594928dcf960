/*
 * Asks the user to confirm claiming a task, with the prompt chosen by whether processInfo reports
 * task type one, and calls submitObnoRex if they accept.
 */
package app.model2

import com.blankj.utilcode.util.ActivityUtils
import com.belberio.lib.common.view.ConfirmDialog
import obnorex.list.ObnoRexDetailViewModel

class ClaimTaskConfirm : (ObnoRexDetailViewModel) -> Unit {
    override fun invoke(viewModel: ObnoRexDetailViewModel) {
        showClaimTaskDialog(viewModel)
    }

    private fun showClaimTaskDialog(viewModel: ObnoRexDetailViewModel) {
        // Comparing with true makes a null detail or processInfo count as not personal, so the
        // team prompt is shown.
        val isPersonalTask = viewModel.detail.e()?.processInfo?.isTaskTypeOne() == true
        if (isPersonalTask) {
            ConfirmDialog().show(
                ActivityUtils.getTopActivity(),
                title = null,
                tips = "本任务是个人任务，需独立完成，是否领取?",
                positiveText = "立即领取",
                onPositiveClick = { viewModel.submitObnoRex() }
            )
        } else {
            // The two branches differ only in the tips text; both call submitObnoRex on confirm.
            ConfirmDialog().show(
                ActivityUtils.getTopActivity(),
                title = null,
                tips = "本任务是团队任务，可多人完成，是否领取?",
                positiveText = "立即领取",
                onPositiveClick = { viewModel.submitObnoRex() }
            )
        }
    }
}
