/*
 * Routes to the image-editing screen for the task. When it returns a result of any kind, it passes
 * true to operationDone.o on the view model.
 */
package app.model2

import app.core.CommonUtils
import app.core.RouterHelper
import obnorex.list.ObnoRexDetailViewModel

class EditImageNavigator : (ObnoRexDetailViewModel) -> Unit {
    override fun invoke(viewModel: ObnoRexDetailViewModel) {
        navigateEditImage(viewModel)
    }

    private fun navigateEditImage(viewModel: ObnoRexDetailViewModel) {
        val activity = CommonUtils.getCurrentActivity() ?: return
        // taskIdText is null when detail.e() returns null.
        val postcard = RouterHelper.getInstance().build("/task/go/input/edit/image")
            .withString("taskId", viewModel.detail.e()?.taskIdText)
        CommonUtils.navigateForResult(
            postcard,
            activity
        ) { _, _ ->
            viewModel.operationDone.o(true)
        }
    }
}
