package app.ui.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Whether the list's content runs past its height, so that it scrolls at all. */
fun RecyclerView.isScrollable(): Boolean = canScrollVertically(1) || canScrollVertically(-1)

/** Hides a divider and keeps its room, so the list under it doesn't move. */
fun View.hideView() {
    visibility = View.INVISIBLE
}

fun View.setViewVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
