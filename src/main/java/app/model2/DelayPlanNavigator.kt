/*
 * Routes to the delay-plan screen for the task. When that screen returns any result, it passes
 * true to operationDone.o and ignores what was returned.
 */
package app.model2

import app.core.CommonUtils
import app.core.RouterHelper
import obnorex.list.ObnoRexDetailViewModel

class DelayPlanNavigator : (ObnoRexDetailViewModel) -> Unit {
    override fun invoke(viewModel: ObnoRexDetailViewModel) {
        navigateDelayPlan(viewModel)
    }

    private fun navigateDelayPlan(viewModel: ObnoRexDetailViewModel) {
        // Nothing happens without a current activity.
        val activity = CommonUtils.getCurrentActivity() ?: return
        // A null detail value sends null as the taskId extra.
        val postcard = RouterHelper.getInstance().build("/task/go/plan/job/delay")
            .withString("taskId", viewModel.detail.e()?.taskIdText)
        CommonUtils.navigateForResult(
            postcard,
            activity
        ) { _, _ ->
            viewModel.operationDone.o(true)
        }
    }
}
