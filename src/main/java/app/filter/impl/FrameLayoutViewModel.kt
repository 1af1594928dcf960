/*
 * Displays only the first child of its model. makeChildrenNodeViewModels builds at most one view
 * model, from the first entry of nodeModel.children, and childViewModel is read once as the first
 * entry of children2. View type, holder creation and binding are forwarded to that child, with 0
 * or null when it is absent.
 */
package app.filter.impl

import android.view.ViewGroup
import app.di.ServiceLocator
import app.filter.holder.NodeViewHolder
import app.filter.model.BaseNode
import app.filter.node.NodeLogger
import app.filter.node2.NodeGroupViewModel
import com.belberio.lib.common.filter.model.NodeModel

open class FrameLayoutViewModel(model: NodeModel) : NodeGroupViewModel(model) {

  private val adapter by lazy { createCheckoutDataProvider() }
  /**
   * Cached on first access, so if children2 is empty then, this stays null.
   */
  private val childViewModel by lazy { children2.firstOrNull() }

  override fun makeChildrenNodeViewModels(): ArrayList<BaseNode> {
    val children = ArrayList<BaseNode>()
    // A missing or empty children list gives an empty result.
    val node = nodeModel.children?.firstOrNull() ?: return children
    val p = adapter.getPrimaryFactory()
    // If the service returns null, the list stays empty rather than holding a null entry.
    val e = ServiceLocator.instance.viewService.createViewModel(node.nodeType, node, redirectParent ?: this, p) ?: return children
    children.add(e)
    return children
  }

  override fun getViewType(): Int =
    childViewModel?.getViewType() ?: 0

  override fun createViewHolder(parent: ViewGroup, i: Int): NodeViewHolder? {
    return childViewModel?.createViewHolder(parent, i)
  }

  override fun bindViewHolder(viewHolder: NodeViewHolder, i: Int) {
    NodeLogger.logWithTag("FrameLayoutViewModel", "onBindViewLayout ")
    // The child's events are attached before its data is bound.
    childViewModel?.bindEvents(viewHolder, i)
    childViewModel?.onBindViewHolder(viewHolder, i)
  }

}
