/*
 * Does the same as StepFlagEnableAction: calls openContactList with the view model and 1.
 */
package app.model2

import obnorex.list.ObnoRexDetailViewModel

class StepFlagEnableAltAction : (ObnoRexDetailViewModel) -> Unit {
    override fun invoke(viewModel: ObnoRexDetailViewModel) {
        enableStepFlagAlt(viewModel)
    }

    private fun enableStepFlagAlt(viewModel: ObnoRexDetailViewModel) {
        openContactList(viewModel, 1)
    }
}
