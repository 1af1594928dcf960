/*
 * Spaces items of a horizontal list. The first item gets edgeSpacing on its left, each earlier
 * item gets innerSpacing on its right, and the last item gets edgeSpacing on its right.
 */
package list.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalSpacingDecoration(private val innerSpacing: Int, private val edgeSpacing: Int = 0) : RecyclerView.ItemDecoration() {
    
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        // With no adapter the count is 0, so lastIndex is -1.
        val itemCount = parent.getAdapter()?.getItemCount() ?: 0
        val position = parent.getChildAdapterPosition(view)
        val lastIndex = itemCount - 1
        
        // 处理左右边距（关键逻辑）
        when {
            // 第一个左边距
            position == 0 -> outRect.left = edgeSpacing
        }


        // 最后一个右边距

        when{
            // Example: 3 items, inner 8, edge 16. Item 0 gets left 16 and right 8, item 1 gets
            // right 8, and item 2 gets right 16.
            position < lastIndex -> outRect.right = innerSpacing
            position == lastIndex -> outRect.right = edgeSpacing

        }

        
        
        
    }
}
