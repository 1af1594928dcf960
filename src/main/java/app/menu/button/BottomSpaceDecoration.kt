/*
 * Puts the same bottom gap, converted once from dp to pixels, under every RecyclerView item, the
 * last one included.
 */
package app.menu.button

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class BottomSpaceDecoration(dp: Float) : RecyclerView.ItemDecoration() {

    private val bottomSpace =
        SizeUtils.dp2px(dp)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Replaces any bottom offset the superclass set.
        outRect.bottom = bottomSpace
    }
}
