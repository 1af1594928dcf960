/*
 * An action that accepts a detail view model and does nothing with it.
 */
package app.model2

import obnorex.list.ObnoRexDetailViewModel

class NoopViewModelAction : (ObnoRexDetailViewModel) -> Unit {
    override fun invoke(viewModel: ObnoRexDetailViewModel) {
        // no-op
    }
}
