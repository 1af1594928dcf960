/*
 * Shows a fixed prompt before rejecting a delay request, and the positive button sends the
 * rejection through the view model.
 */
package app.model2

import app.core.CommonUtils
import com.belberio.lib.common.view.ConfirmDialog
import obnorex.list.ObnoRexDetailViewModel

class RejectDelayConfirm : (ObnoRexDetailViewModel) -> Unit {
    override fun invoke(viewModel: ObnoRexDetailViewModel) {
        showRejectDelayDialog(viewModel)
    }

    private fun showRejectDelayDialog(viewModel: ObnoRexDetailViewModel) {
        // If there is no current activity, no dialog is shown and nothing is submitted.
        val activity = CommonUtils.getCurrentActivity() ?: return
        // Rejecting the delay uses decideApproval with pass = false, the call
        // ApproveDelayConfirm makes with true.
        ConfirmDialog().show(
            activity = activity,
            title = "",
            tips = "驳回延期申请后“有漏检”状态不变，是否确定？",
            onPositiveClick = { viewModel.decideApproval(pass = false) }
        )
    }
}
