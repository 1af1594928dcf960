/*
 * Item decoration that finds each child's adapter position, checks it against an item count, and
 * passes in-range positions to the optional callback to set the offsets.
 */
package app.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import page.multitype.MultiTypeCardAdapter

/**
 * Description : 卡片分割线
 * 按卡片位置交给回调计算偏移，counts 不大于 0 时使用适配器中的卡片数量
 * */
class CardItemDecoration(
    private val callback: CardDecorationCallback?,
    private val counts: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, itemView: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, itemView, parent, state)
        val position = parent.getChildAdapterPosition(itemView)
        // For a MultiTypeCardAdapter the count is its data list size rather than itemCount, and
        // with no adapter the count is 0, so nothing is offset.
        val count = if (counts > 0) {
            counts
        } else {
            val adapter = parent.adapter
            when (adapter) {
                is MultiTypeCardAdapter<*> -> {
                    adapter.data.size
                }
                null -> {
                    0
                }
                else -> {
                    adapter.itemCount
                }
            }

        }
        // getChildAdapterPosition gives -1 for views with no adapter position; those, and
        // positions at or past count (counts 3 leaves position 3 alone), keep the zero rect from
        // super.
        if (position >= 0 && position < count) {
            callback?.offsetItem(outRect, itemView, position)
        }
    }
}
