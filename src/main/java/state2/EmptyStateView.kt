/*
 * Supplies the empty-state view: a vertically centred column with a system info icon above a line
 * of text, and each bind sets that text from the state data.
 */
package state2

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import res.StateRes

/**
 * 空页面状态
 */
class EmptyStateView : StateView() {


    override fun getLayoutId(): Int = StateRes.emptyId

    override fun bindState(stateView: View, state: StateData) {
        // A null text in the state clears the label.
        stateView.findViewById<TextView>(StateRes.emptyTextId)?.text = state.text
    }

    override fun createView(parent: FrameLayout): View {
        val container = LinearLayout(parent.context).apply {
            // Giving the container the layout id lets StateView find this view in the parent on a
            // later attach instead of building another one.
            id = getLayoutId()
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }

        // 图标
        val icon = ImageView(parent.context).apply {
            id = StateRes.emptyImageId
            setImageResource(android.R.drawable.ic_dialog_info)
            wrapContent()
        }
        container.addView(icon)

        // 文字
        val text = TextView(parent.context).apply {
            id = StateRes.emptyTextId
            wrapContent(top = 10)
            textSize = 16f
        }
        container.addView(text)
        return container
    }

}
