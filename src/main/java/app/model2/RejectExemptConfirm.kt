/*
 * Confirms rejection of an exemption with a single fixed prompt, unlike the step-dependent approve
 * prompt, then submits it on confirm.
 */
package app.model2

import app.core.CommonUtils
import com.belberio.lib.common.view.ConfirmDialog
import obnorex.list.ObnoRexDetailViewModel

/** 驳回无责免检前的确认弹窗，确认后提交驳回决定 */
class RejectExemptConfirm : (ObnoRexDetailViewModel) -> Unit {
    override fun invoke(viewModel: ObnoRexDetailViewModel) {
        showRejectExemptDialog(viewModel)
    }

    private fun showRejectExemptDialog(viewModel: ObnoRexDetailViewModel) {
        // Skips everything, including the submission, when no activity is current.
        val activity = CommonUtils.getCurrentActivity() ?: return
        // Uses decideRejection with pass = false, the call ApproveExemptConfirm makes with
        // true.
        ConfirmDialog().show(
            activity = activity,
            title = "",
            tips = "驳回无责免检后“有漏检”状态不变，是否确定？",
            onPositiveClick = { viewModel.decideRejection(pass = false) }
        )
    }
}
