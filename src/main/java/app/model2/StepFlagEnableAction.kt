/*
 * Forwards the view model to openContactList with 1; StepFlagDisableAction passes 0 instead.
 */
package app.model2

import obnorex.list.ObnoRexDetailViewModel

class StepFlagEnableAction : (ObnoRexDetailViewModel) -> Unit {
    override fun invoke(viewModel: ObnoRexDetailViewModel) {
        enableStepFlag(viewModel)
    }

    private fun enableStepFlag(viewModel: ObnoRexDetailViewModel) {
        openContactList(viewModel, 1)
    }
}
