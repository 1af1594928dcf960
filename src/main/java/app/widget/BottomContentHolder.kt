package app.widget

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * The empty state of a page part, laid over its container: the description, and a retry on a tap.
 * hide() takes it away again.
 */
class BottomContentHolder(private val container: ViewGroup) {
    private var stateView: View? = null

    fun hide() {
        stateView?.let(container::removeView)
        stateView = null
    }

    fun showEmpty(description: String?, retry: () -> Unit) {
        hide()
        stateView = TextView(container.context).apply {
            text = description
            gravity = Gravity.CENTER
            setOnClickListener { retry() }
        }.also { container.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
    }
}
