/*
 * Adds a right gap to RecyclerView items, 8 dp by default. When applyToAll is true every item gets
 * it; otherwise every item except the last does.
 */
package app.menu.button

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class RightSpaceDecoration(dp: Float = 8f, private val applyToAll: Boolean = true) : RecyclerView.ItemDecoration() {

    private val space =
        SizeUtils.dp2px(dp)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        if (applyToAll){
            outRect.right = space
        }else{
            val count = parent.adapter?.itemCount ?: 0
            // With 4 items, positions 0 to 2 get the gap and position 3 keeps the superclass
            // offset.
            if (parent.getChildAdapterPosition(view) < count - 1) {
                outRect.right = space
            }
        }
    }
}
