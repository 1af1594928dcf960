package list.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

//组合类，多个装饰符聚合
class CompositeItemDecoration(vararg val decorations: RecyclerView.ItemDecoration) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // 依次调用每个 ItemDecoration，累加边界
        for (decoration in decorations) {
            // Each decoration writes into the same Rect, so a later one overwrites any side an
            // earlier one also set.
            decoration.getItemOffsets(outRect, view, parent, state)
        }
    }
}
