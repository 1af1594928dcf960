/*
 * A menu node item that shows its child menu inside a nested RecyclerView built in code.
 * makeViewHolder creates that RecyclerView. bindHolder depends on it being the holder's itemView,
 * disables the holder and attaches the inherited menuNode to it.
 */
package app.node

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.menu.recycler.MenuViewHolder
import app.menu3.LayoutConstants
import app.menu3.NodeLogger
import app.menu3.attachMenuToRecycler
import menu2.MenuItem2
import menu2.NodeBuilder

internal open class FrameNodeViewModel(
    nodeBuilder: NodeBuilder
) : MenuItem2(nodeBuilder) {


    @get:LayoutRes
    override val layoutId: Int = LayoutConstants.frameNode

    override fun makeViewHolder(parent: ViewGroup): MenuViewHolder {
        return MenuViewHolder.FACTORY.create(RecyclerView(parent.context).apply {
            this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            this.overScrollMode = View.OVER_SCROLL_NEVER
            // Marks the view as doing no drawing of its own, so Android can skip its onDraw; only
            // its children are drawn.
            this.setWillNotDraw(true)
        })
    }

    override fun bindHolder(holder: MenuViewHolder, position: Int) {
        NodeLogger.verboseTagged(TAG, "onBindView")
        holder.setDisabled(true)
        val rv = holder.itemView as RecyclerView
        rv.attachMenuToRecycler(menuNode)
    }

    private companion object {
        const val TAG = "FrameNodeViewModel"
    }
}
