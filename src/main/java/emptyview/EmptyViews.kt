package emptyview

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.empty.EmptyViewBuilder
import app.ui.empty.EmptyViewHelper

/**
 * Shows the empty state over this group's content: a full-size container is added once (found
 * again by its tag on later calls) and the empty view goes into it.
 */
fun ViewGroup.showEmptyView(tips: String? = null) {
    val frame = findViewWithTag<FrameLayout>(EMPTY_CONTAINER_TAG) ?: FrameLayout(context).also {
        it.tag = EMPTY_CONTAINER_TAG
        addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
    EmptyViewHelper().apply {
        builder = lazy { EmptyViewBuilder().apply { container = frame } }
    }.show(tips)
}

fun View.showEmptyView(tips: String? = null) {
    (this as? ViewGroup)?.showEmptyView(tips)
}

private const val EMPTY_CONTAINER_TAG = "empty_view_container"
