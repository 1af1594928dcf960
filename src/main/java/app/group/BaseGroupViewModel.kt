/*
 * Builds each group's view as a horizontally scrolling RecyclerView. makeViewHolder wraps the list
 * from createRecyclerView in a PageViewHolder2, and that list takes its layout manager from
 * createLayoutManager, so a subclass can override either step. getRecyclerView gets the list back
 * by casting the holder's item view.
 */
package app.group

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belberio.lib.page2.group.GroupBuilder
import com.belberio.lib.page2.group.GroupViewModel
import app.page.recycler.PageViewHolder2

abstract class BaseGroupViewModel(builder: GroupBuilder) : GroupViewModel(builder) {

    open fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    open fun createRecyclerView(parent: ViewGroup): RecyclerView {
        return RecyclerView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            overScrollMode = View.OVER_SCROLL_NEVER
            setWillNotDraw(true)
            layoutManager = createLayoutManager(context)
            clipToPadding = false
        }
    }

    open fun getRecyclerView(viewHolder: PageViewHolder2): RecyclerView? {
        // Returns null when the item view is not a RecyclerView, for example when a subclass's
        // makeViewHolder builds some other view.
        return viewHolder.itemView as? RecyclerView
    }

    override fun makeViewHolder(parent: ViewGroup): PageViewHolder2 {
        return PageViewHolder2.create(createRecyclerView(parent))
    }
}
