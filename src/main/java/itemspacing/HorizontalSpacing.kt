/*
 * Spaces a horizontal list: edgeSpacing before the first and after the last item, and innerSpacing
 * after every other item.
 */
package itemspacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * @Description  : 水平方向布局，Linear - Horizontal 方向
 */
class HorizontalSpacing(
    private val innerSpacing: Int,
    private val edgeSpacing: Int
) : SpacingDecoration() {

    override fun applyOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        // size is the last index. With one item, position 0 gets edgeSpacing on both its left and
        // its right.
        val size = (parent.adapter?.itemCount ?: 0) - 1
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) {
            outRect.left = edgeSpacing
        }
        if (position < size) {
            outRect.right = innerSpacing
        }
        if (position == size) {
            outRect.right = edgeSpacing
        }
    }
}
