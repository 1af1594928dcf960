/*
 * Grid decoration that splits each column gap between neighbouring cells and adds row spacing
 * above every row but the first. It only acts under a GridLayoutManager. The column is derived as
 * if every item takes one span.
 */
package ui.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacing(val rowSpacing: Int, colSpace:Int) : SpacingDecoration() {
    // half of the column gap goes on each inner side of a cell
    val colSpacing = colSpace / 2

    override fun applyOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition

        val layoutManager = parent.layoutManager
        val gridLayoutManager = if (layoutManager is GridLayoutManager) layoutManager else null
        val spanCount = gridLayoutManager?.spanCount ?: 0

        if (spanCount == 0) return

        // Example: spanCount 3 and colSpace 20 give colSpacing 10; position 4 is column 1, so it
        // gets 10 on both sides and rowSpacing on top. Outer cells get 10 on their inner side
        // only, so adjacent cells are 20 apart.
        val column = position % spanCount

        when (column) {
            0 -> {
                outRect.right = colSpacing
            }

            spanCount - 1 -> {
                outRect.left = colSpacing
            }

            else -> {
                outRect.right = colSpacing
                outRect.left = colSpacing
            }
        }

        // Only items past the first spanCount positions get rowSpacing on top.
        if (position >= spanCount) {
            outRect.top = rowSpacing
        }
    }
}
