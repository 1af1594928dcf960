/*
 * Spaces grid items horizontally by splitting the gap into halves per column, and adds a top
 * offset to every row after the first.
 */
package itemspacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * @Description  : 适用于Grid
 */
class GridSpacing(private val top: Int, spacing: Int) : SpacingDecoration() {

    private val halfSpacing = spacing / 2

    override fun applyOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val viewHolder = view.layoutParams as RecyclerView.LayoutParams
        val position = viewHolder.viewAdapterPosition
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 0
        // No offsets are set unless the layout manager is a GridLayoutManager.
        if (spanCount == 0) return
        // With spanCount 3, position 4 is column 1. It gets half the spacing on both sides, so two
        // neighbours together make one full gap.
        val column = position % spanCount
        when (column) {
            0 -> {
                outRect.right = halfSpacing
            }
            spanCount - 1 -> {
                outRect.left = halfSpacing
            }
            else -> {
                outRect.right = halfSpacing
                outRect.left = halfSpacing
            }
        }
        if (position >= spanCount) {
            outRect.top = top
        }
    }

}
