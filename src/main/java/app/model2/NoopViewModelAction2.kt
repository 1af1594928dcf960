/*
 * Same shape as the other actions, but invoking it has no effect.
 */
package app.model2

import obnorex.list.ObnoRexDetailViewModel

class NoopViewModelAction2 : (ObnoRexDetailViewModel) -> Unit {
    override fun invoke(viewModel: ObnoRexDetailViewModel) {
        // no-op
    }
}
