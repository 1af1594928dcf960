/*
 * Binds a data-bound title frame layout: this node is set as the layout's viewModel, bindings are
 * flushed, and then the lazily created data provider is bound into nodeFrame and notified.
 * bindEvents is overridden to do nothing. Child groups come from parentGroup when one exists.
 */
package app.filter.impl

import androidx.lifecycle.LifecycleOwner
import app.binding.BaseBinder
import app.filter.holder.NodeViewHolder
import app.filter.node.NodeLogger
import app.filter.node2.NodeGroup
import app.filter.node2.NodeGroupViewModel
import app.resource.LayoutIds
import com.belberio.cpms.lib_common.databinding.NodeInternalTitleFrameLayoutViewModelBinding
import com.belberio.lib.common.filter.model.NodeModel

open class TitleFrameLayoutViewModel(model: NodeModel) : NodeGroupViewModel(model) {

  private val adapter by lazy { createCheckoutDataProvider() }

  override fun getViewType(): Int =
    LayoutIds.titleFrameLayoutViewModel

  override fun bindEvents(viewHolder: NodeViewHolder, i: Int) {
  }

  override fun bindViewHolder(viewHolder: NodeViewHolder, i: Int) {
    val binding = NodeInternalTitleFrameLayoutViewModelBinding.bind(viewHolder.itemView)
    binding.viewModel = this
    // Null when the context is not a LifecycleOwner; data binding then does not observe LiveData
    // in the layout.
    binding.lifecycleOwner = binding.root.context as? LifecycleOwner
    // Applies the bindings at once, before the frame gets its provider.
    binding.executePendingBindings()

    NodeLogger.logWithTag("TitleFrameLayoutViewModel", "onBindView dataProvider:")

    binding.nodeFrame.let { v ->
      val dataProvider = adapter
      BaseBinder(dataProvider).bindFrameLayout(v)
      dataProvider.notifyDataChanged()
    }
  }

  override fun getChildNodes(): NodeGroup {
   return parentGroup?.getChildNodes() ?: super.getChildNodes()
  }
}
