/*
 * Sets horizontal gaps between RecyclerView items. The first item gets the edge gap on its left.
 * Items in the middle get the inner gap on their right. The last item gets the edge gap on its
 * right.
 */
package app.menu.button

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class EdgeSpaceDecoration(innerDp: Float, edgeDp: Float) : RecyclerView.ItemDecoration() {

    private val innerSpace =
        SizeUtils.dp2px(innerDp)
    private val edgeSpace =
        SizeUtils.dp2px(edgeDp)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val count = parent.adapter?.itemCount ?: 0
        val position = parent.getChildAdapterPosition(view)

        if (position == 0) {
            // 第一个项设置左边距
            outRect.left = edgeSpace
        }

        if (position < count - 1) {
            // 除最后一个项外，其他项都设置右间隔
            outRect.right = innerSpace
        }

        // This runs after the inner-gap check, so the edge gap wins for the last item. With one
        // item, position 0 gets the edge gap on both sides.
        if (position == count - 1) {
            // 最后一个项设置右边距
            outRect.right = edgeSpace
        }
    }
}
