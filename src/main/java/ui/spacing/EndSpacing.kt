/*
 * Item decoration that sets a fixed right offset on every item, whatever the layout direction.
 */
package ui.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EndSpacing(val end: Int): SpacingDecoration() {
    override fun applyOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.right = end
    }
}
