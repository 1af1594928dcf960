/*
 * Spaces items for a GridLayoutManager. The horizontal gap is split in half between neighbouring
 * columns, and every row after the first gets a top gap of rowSpacing.
 */
package list.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(sideSpacing: Int, private val rowSpacing: Int) : RecyclerView.ItemDecoration() {
    
    // 左右间距的一半
    private val halfSideSpacing: Int = sideSpacing / 2
    
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position =  (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
        val layoutManager = parent.getLayoutManager() as? GridLayoutManager
        val spanCount = layoutManager?.spanCount ?: 0
        // Any other layout manager, or no layout manager, gets no offsets.
        if (spanCount == 0) return
        
        
        // 左右间距（左右各一半）
        val column = position % spanCount
        if (column == 0) {
            // 第一列只有右侧间距
            outRect.right = halfSideSpacing
        } else if (column == spanCount - 1) {
            // 最后一列只有左侧间距
            outRect.left = halfSideSpacing
        } else {
            // 中间列左右各一半
            outRect.right = halfSideSpacing
            outRect.left = halfSideSpacing
        }
        
        // 上下间距（只有上方间距）
        if (position >= spanCount) {
            // Example: with spanCount 3, positions 0 to 2 get no top gap and position 3 onward get
            // rowSpacing.
            outRect.top = rowSpacing
        }
    }
}
