/*
 * Shows a centred ProgressBar for the loading state; it carries no data, so binding leaves it
 * unchanged.
 */
package state2

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import res.StateRes

//加载状态View
class LoadingView : StateView() {

    override fun getLayoutId(): Int = StateRes.loadingId

    override fun createView(parent: FrameLayout): View {
        return ProgressBar(parent.context).apply {
            id = getLayoutId()
            wrapContent()
        }
    }

    override fun bindState(stateView: View, state: StateData) {
        //无需绑定
    }

}
