/*
 * Contract through which a node reports its view type and fills a view holder.
 */
package app.filter.model

import app.filter.holder.NodeViewHolder

interface NodeBinder {
    /**
     * 返回视图类型常量。
     */
    fun getViewType(): Int

    /**
     * 绑定数据到视图持有者。
     */
    fun onBindViewHolder(viewHolder: NodeViewHolder, position: Int)
}
