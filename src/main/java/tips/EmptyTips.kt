package tips

import android.view.View
import android.widget.FrameLayout
import app.ui.empty.EmptyViewBuilder
import app.ui.empty.EmptyViewHelper

/** The empty state (app.ui.empty) with [tips], shown in a page's root frame. */
object EmptyTips {
    fun show(root: View, tips: String) {
        val frame = root as? FrameLayout ?: return
        EmptyViewHelper().apply { builder = lazy { EmptyViewBuilder().also { it.container = frame } } }.show(tips)
    }
}
