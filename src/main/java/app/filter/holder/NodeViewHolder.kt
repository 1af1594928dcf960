/*
 * Base holder that remembers the node and position it was last bound to, and turns clicks on its
 * item view into node callbacks. Event dispatching is delegated to the NodeEventDispatcher passed
 * in, by default a new DefaultNodeEventDispatcher per holder. Until bind runs, clicks do nothing
 * and long clicks report false; recycle drops the node again.
 */
package app.filter.holder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.filter.model.BaseNode
import app.filter.node.NodeLogger
import app.node.event.DefaultNodeEventDispatcher
import app.node.event.NodeEventDispatcher

open class NodeViewHolder(itemView: View, private val eventDispatcher: NodeEventDispatcher = DefaultNodeEventDispatcher()): RecyclerView.ViewHolder(itemView), View.OnClickListener, View.OnLongClickListener,
    NodeEventDispatcher by eventDispatcher {

    open var nodeViewModel: BaseNode? = null
    /**
     * Stays at -1 until bind sets a position.
     */
    open var nodePosition: Int = -1

    open fun setFullWidth(): NodeViewHolder {
        // Both dimensions are MATCH_PARENT, which replaces any layout params the item view had.
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        itemView.layoutParams = params
        return this
    }

    protected open fun bindListeners(nodeViewModel: BaseNode?, position: Int) {
        itemView.setOnClickListener(this)
        itemView.setOnLongClickListener(this)
    }

    /**
     * ViewHolder 绑定
     * @param nodeViewModel 节点实体
     * @param position 位置
     */
    open fun bind(nodeViewModel: BaseNode?, position: Int) {
        this.nodeViewModel = nodeViewModel
        this.nodePosition = position
        bindListeners(nodeViewModel, position)
    }

    /**
     * 被动触发 RecycleView 里面的子 ViewHolder 关联的 Adapter 的 onAttachedToWindow
     */
    open fun onAttachAdapter(nodeAdapter: NodeAdapter) {

    }

    /**
     * 被动触发 RecycleView 里面的子 ViewHolder 关联的 Adapter 的 onDetachedFromWindow
     */
    open fun onDetachAdapter(nodeAdapter: NodeAdapter) {
    }

    /**
     * 被回收时需要清楚数据
     */
    open fun recycle(nodeAdapter: NodeAdapter)  {
        // Must run before the node reference is cleared, or the null check would skip the call.
        nodeViewModel?.onViewBound(this, nodeAdapter)
        nodeViewModel = null
        clear()
    }

    override fun onClick(v: View) {
        val nodeViewModel = nodeViewModel ?: return
        NodeLogger.instance.logWithTag("viewHolder", "onClick ${nodeViewModel.javaClass.simpleName}")
        // The node gets the click first; only when onItemClick returns false is the click
        // dispatched through the event dispatcher.
        if (!nodeViewModel.onItemClick(nodePosition, v)) {
            dispatchClick(nodeViewModel, nodePosition, v)
        }
    }

    override fun onLongClick(v: View): Boolean {
        // An unbound holder reports the long click as not consumed.
        val nodeViewModel = nodeViewModel ?: return false
        return dispatchLongClick(nodeViewModel, nodePosition, v)
    }
}
