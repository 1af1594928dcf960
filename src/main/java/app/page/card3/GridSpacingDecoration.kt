/*
 * Spaces grid items spanCount columns wide, putting cardColumnSpace (dp) left of items outside the
 * first column and cardRowSpace above items outside the first row. First and last items follow the
 * same rule.
 */
package app.page.card3

import android.graphics.Rect
import android.view.View
import app.decoration.GroupSpacingDecoration
import app.page.util.dpToPx
import com.belberio.lib.page.layout.Layout

class GridSpacingDecoration(
    private val layout: Layout?,
    private val spanCount: Int
) : GroupSpacingDecoration() {

    override fun offsetFirst(outRect: Rect, view: View) {
        offsetMiddle(outRect, view, 0)
    }

    override fun offsetMiddle(outRect: Rect, view: View, index: Int) {
        layout?.run {
            // Example: with spanCount 3, index 4 is column 1, row 1, so it gets both left and top
            // spacing, while index 2 gets only left spacing.
            if (index % spanCount > 0) {
                outRect.left = dpToPx(cardColumnSpace).toInt()
            }
            if (index >= spanCount) {
                outRect.top = dpToPx(cardRowSpace).toInt()
            }
        }
    }

    override fun offsetLast(outRect: Rect, view: View, index: Int) {
        offsetMiddle(outRect, view, index)
    }

}
