/*
 * Spaces a vertical list: edgeSpacing above the first and below the last item, and innerSpacing
 * below every other item.
 */
package itemspacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * @Description  : 只有垂直布局，Linear - Vertical 方向
 */
class VerticalSpacing(
    private val innerSpacing: Int,
    private val edgeSpacing: Int
) : SpacingDecoration() {

    override fun applyOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // size is the last index. With three items, positions 0 and 1 get innerSpacing below them
        // and position 2 gets edgeSpacing.
        val size = (parent.adapter?.itemCount ?: 0) - 1
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) {
            outRect.top = edgeSpacing
        }
        if (position < size) {
            outRect.bottom = innerSpacing
        }
        if (position == size) {
            outRect.bottom = edgeSpacing
        }
    }

}
