/*
 * Asks the user to confirm that inspection acceptance passes, and calls generateReport on the view
 * model when they press the positive button.
 */
package app.model2

import app.core.CommonUtils
import com.belberio.lib.common.view.ConfirmDialog
import obnorex.list.ObnoRexDetailViewModel

class PassInspectionConfirm : (ObnoRexDetailViewModel) -> Unit {

    override fun invoke(viewModel: ObnoRexDetailViewModel) {
        showPassInspectionDialog(viewModel)
    }

    private fun showPassInspectionDialog(viewModel: ObnoRexDetailViewModel) {
        // Without a current activity the dialog is skipped.
        val activity = CommonUtils.getCurrentActivity() ?: return
        ConfirmDialog().show(
            activity = activity,
            title = "",
            tips = "作业验收已完成，是否通过？",
            onPositiveClick = { viewModel.generateReport() }
        )
    }
}
