/*
 * Vertical-list decoration: every item gets the rect's left and right insets, the first item its
 * top inset, the last its bottom inset, and all others spacing below.
 */
package ui.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EdgeRectSpacing(
    val spacing: Int,
    val edgeRect: Rect,
): SpacingDecoration() {
    override fun applyOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
       val totalCount = parent.adapter?.itemCount ?: 0
        val itemPosition = parent.getChildAdapterPosition(view)

        outRect.left = edgeRect.left
        outRect.right = edgeRect.right

        // With three items, 0 gets the top edge and spacing below, 1 gets spacing, and 2 gets the
        // bottom edge; a single item gets both edges.
        if (itemPosition == 0) {
            outRect.top = edgeRect.top
        }
        if (itemPosition < totalCount - 1) {
            outRect.bottom = spacing
        }
        if (itemPosition == totalCount - 1) {
            outRect.bottom = edgeRect.bottom
        }
    }
}
