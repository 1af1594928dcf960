/*
 * Vertical-list decoration: the first item gets edgeSpacing on top, the last gets it below, and
 * every other item gets spacing below.
 */
package ui.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalEdgeSpacing(
    val spacing: Int,
    val edgeSpacing: Int,
): SpacingDecoration() {
    override fun applyOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
       val totalCount = parent.adapter?.itemCount ?: 0
        val itemPosition = parent.getChildAdapterPosition(view)

        // A single item gets both edges, because 0 < 0 fails and 0 == 0 holds.
        if (itemPosition == 0) {
            outRect.top = edgeSpacing
        }
        if (itemPosition < totalCount - 1) {
            outRect.bottom = spacing
        }
        if (itemPosition == totalCount - 1) {
            outRect.bottom = edgeSpacing
        }
    }
}
