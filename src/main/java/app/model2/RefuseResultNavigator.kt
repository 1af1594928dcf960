/*
 * Routes to the refuse-result confirmation screen for the current task. On any returned result, it
 * passes true to operationDone.o.
 */
package app.model2

import app.core.CommonUtils
import app.core.RouterHelper
import obnorex.list.ObnoRexDetailViewModel

class RefuseResultNavigator : (ObnoRexDetailViewModel) -> Unit {
    override fun invoke(viewModel: ObnoRexDetailViewModel) {
        navigateRefuseResult(viewModel)
    }

    private fun navigateRefuseResult(viewModel: ObnoRexDetailViewModel) {
        // Returns early with no navigation if no activity is current.
        val activity = CommonUtils.getCurrentActivity() ?: return
        val postcard = RouterHelper
            .getInstance()
            .build("/task/go/plan/result/confirm/refuse")
            .withString("taskId", viewModel.detail.e()?.taskIdText)
        // The result callback ignores both of its arguments.
        CommonUtils.navigateForResult(
            postcard,
            activity
        ) { _, _ ->
            viewModel.operationDone.o(true)
        }
    }
}
