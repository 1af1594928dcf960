/*
 * Calls openContactList with the view model and 0, where the enable actions pass 1.
 */
package app.model2

import obnorex.list.ObnoRexDetailViewModel

class StepFlagDisableAction : (ObnoRexDetailViewModel) -> Unit {
    override fun invoke(viewModel: ObnoRexDetailViewModel) {
        disableStepFlag(viewModel)
    }

    private fun disableStepFlag(viewModel: ObnoRexDetailViewModel) {
        openContactList(viewModel, 0)
    }
}
