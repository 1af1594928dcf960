/*
 * Gives every item the same fixed bottom offset, whatever its position or layout manager; other
 * offsets stay untouched.
 */
package itemspacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * @Description  : 底部 offsets
 */
class BottomSpacing(
    private val bottom : Int
) : SpacingDecoration() {

    override fun applyOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.bottom = bottom
    }
}
