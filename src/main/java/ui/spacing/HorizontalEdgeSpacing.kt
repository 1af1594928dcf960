/*
 * Horizontal-list decoration: the first item gets edgeSpacing on its left, the last gets it on its
 * right, and every other item gets spacing on its right.
 */
package ui.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalEdgeSpacing(
    val spacing: Int,
    val edgeSpacing: Int,
) : SpacingDecoration() {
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
            outRect.left = edgeSpacing
        }
        if (itemPosition < totalCount - 1) {
            outRect.right = spacing
        }
        if (itemPosition == totalCount - 1) {
            outRect.right = edgeSpacing
        }
    }
}
