/*
 * Spaces items of a vertical list. The first item gets edgeSpacing on top, each earlier item gets
 * innerSpacing below, and the last item gets edgeSpacing below.
 */
package list.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalSpacingDecoration(private val innerSpacing: Int, private val edgeSpacing: Int = 0) : RecyclerView.ItemDecoration() {
    
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        // With no adapter the count is 0, so lastIndex is -1.
        val itemCount = parent.getAdapter()?.getItemCount() ?: 0
        val position = parent.getChildAdapterPosition(view)
        val lastIndex = itemCount - 1
        
        // 处理上下边距（关键逻辑）
        when {
            // 第一个上边距
            position == 0 -> outRect.top = edgeSpacing
        }


        // 最后一个下边距

        when{
            // Example: 3 items, inner 8, edge 16. Item 0 gets top 16 and bottom 8, item 1 gets
            // bottom 8, and item 2 gets bottom 16.
            position < lastIndex -> outRect.bottom = innerSpacing
            position == lastIndex -> outRect.bottom = edgeSpacing

        }

        
        
        
    }
}
