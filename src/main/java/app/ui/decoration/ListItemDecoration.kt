/*
 * Adds right-side spacing to RecyclerView items: 8 dp for most items and 50 dp after the last one,
 * converted to pixels once.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.page.util.dpToPx

/**
 * 自定义item装饰：设置item右侧间距
 */
class ListItemDecoration : RecyclerView.ItemDecoration() {
    private val itemSpacing = dpToPx(8f).toInt()      // 普通item间距
    private val lastItemSpacing = dpToPx(50f).toInt() // 最后一个item间距

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // With 5 items, positions 0 to 3 get 8 dp and position 4 gets 50 dp; a missing adapter
        // counts as zero items.
        val lastIndex = parent.adapter?.itemCount ?: 0
        val position = parent.getChildAdapterPosition(view)
        // 非末项：右侧留普通间距
        if (position < lastIndex - 1) {
            outRect.right = itemSpacing
        }
        // 末项：右侧留比较宽的间距
        if (position == lastIndex - 1) {
            outRect.right = lastItemSpacing
        }
    }
}
