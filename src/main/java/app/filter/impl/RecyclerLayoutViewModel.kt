/*
 * Shows its children in a RecyclerView created in code rather than inflated. createViewHolder
 * wraps a new RecyclerView built with the parent's context. bindViewHolder binds the lazily
 * created data provider to that view and then notifies it.
 */
package app.filter.impl

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseBinder
import app.filter.holder.NodeViewHolder
import app.filter.node.NodeLogger
import app.filter.node2.NodeGroupViewModel
import app.resource.LayoutIds
import com.belberio.lib.common.filter.model.NodeModel

open class RecyclerLayoutViewModel(model: NodeModel) : NodeGroupViewModel(model) {

  private val adapter by lazy { createCheckoutDataProvider() }

  override fun getViewType(): Int =
    LayoutIds.recyclerLayoutViewModel

  override fun createViewHolder(parent: ViewGroup, i: Int): NodeViewHolder {
    return NodeViewHolder(RecyclerView(parent.context))
  }

  override fun bindViewHolder(viewHolder: NodeViewHolder, i: Int) {
    NodeLogger.logWithTag("RecyclerLayoutViewModel", "onBindView ${viewHolder.itemView is RecyclerView}")
    (viewHolder.itemView as? RecyclerView)?.let { v ->
      val dataProvider = adapter
      BaseBinder(dataProvider).bindRecyclerView(v)
      dataProvider.notifyDataChanged()
    }
  }
}
