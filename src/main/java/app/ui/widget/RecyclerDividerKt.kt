/*
 * Shows a top divider only once a RecyclerView has scrolled beyond twice the divider's height. The
 * state is checked once on attach and again after every scroll event.
 */
package app.ui.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.attachTopDivider(divider: View) {
    invalidateTopDividerNow(divider)

    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            invalidateTopDividerNow(divider)
        }
    })
}

fun RecyclerView.invalidateTopDividerNow(divider: View) {
    if (!isScrollable()) {
        divider.hideView()
        return
    }
    // A divider 2 px high appears once the offset exceeds 4 px; before layout measuredHeight is 0,
    // so any positive offset shows it.
    divider.setViewVisible(computeVerticalScrollOffset() > divider.measuredHeight * 2)
}
