/*
 * Shows a group's items in a grid whose column count is the fraction denominator parsed from the
 * group model's extra info. The layout manager and the grid padding both use that denominator, so
 * a missing setting gives one column. Binding applies the model's layout and padding, then
 * attaches the group's adapter.
 */
package app.fraction

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.group.BaseGroupViewModel
import app.page.LayoutIds
import app.page.recycler.PageViewHolder2
import app.spacing.GridPadding
import app.style.applyLayout
import com.belberio.lib.page2.group.GroupBuilder

class FractionGridGroup(builder: GroupBuilder) : BaseGroupViewModel(builder) {
    /**
     * 组件分数策略
     */
    private val fractionInfo = FractionInfo.parseFractionInfo(model.extraInfo)

    @LayoutRes
    private val layoutId = LayoutIds.groupRecyclerView

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, fractionInfo.denominator)
    }

    @LayoutRes
    override fun getLayoutId()= layoutId

    override fun onBindGroup(viewHolder: PageViewHolder2, position: Int) {
        // Returns without binding when the view holder has no RecyclerView.
        val rv = getRecyclerView(viewHolder) ?: return
        val padding = GridPadding.of(fractionInfo.denominator)
        rv.applyLayout(model.layout, padding)
        rv.adapter = groupDataProvider.getAdapter()
    }

}
