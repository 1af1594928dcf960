/*
 * Gives every item the same left offset and leaves the other sides untouched.
 */
package list.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LeftSpacingDecoration(private val  leftSpacing: Int) : RecyclerView.ItemDecoration() {
    
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = leftSpacing
    }
}
