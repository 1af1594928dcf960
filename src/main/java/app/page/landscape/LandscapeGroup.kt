/*
 * Sets up a group whose nested RecyclerView can optionally snap one page at a time. The
 * isPagingEnabled flag in landscapeInfo decides two things: the layout resource, and whether a
 * PagerSnapHelper is attached when the list is created. Each bind then reapplies the model's
 * layout with a decoration from Decoration.create() and sets the adapter from groupDataProvider.
 */
package app.page.landscape

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.decoration.Decoration
import app.group.BaseGroupViewModel
import app.page.LayoutIds
import app.page.recycler.PageViewHolder2
import app.style.applyLayout
import com.belberio.lib.page2.group.GroupBuilder
import com.belberio.lib.page2.group.landscape.LandscapeInfo

open class LandscapeGroup(builder: GroupBuilder) : BaseGroupViewModel(builder) {

    /**
     * This is parsed once, when the group is constructed, so later edits to model.extraInfo are
     * not seen.
     */
    val landscapeInfo = LandscapeInfo.fromMap(model.extraInfo)

    override fun onBindGroup(viewHolder: PageViewHolder2, position: Int) {
        getRecyclerView(viewHolder)?.let {
            it.applyLayout(model.layout, Decoration.create())
            it.adapter = groupDataProvider.getAdapter()
        }
    }

    override fun createRecyclerView(parent: ViewGroup): RecyclerView {
        return super.createRecyclerView(parent).apply {
            if (landscapeInfo.isPagingEnabled) {
                // Only paging groups get a PagerSnapHelper attached; this runs once when the list is created,
                // not per bind.
                PagerSnapHelper().attachToRecyclerView(this)
            }
        }
    }

    override fun getLayoutId(): Int =
        if (landscapeInfo.isPagingEnabled) LayoutIds.pagingLandscape else LayoutIds.landscape
}
