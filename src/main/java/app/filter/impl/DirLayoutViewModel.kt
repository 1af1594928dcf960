/*
 * Wraps one child node that is built from this node's own type and model, and forwards view type,
 * view holder creation, binding, selection state and tag lookup to it. The child is created
 * lazily, on the first call that reads it, through the view service, using the primary factory of
 * a lazily created checkout data provider. When no child can be built, each method falls back: the
 * view type becomes 0, holder creation returns null, and selection uses the base state. Child
 * groups come from parentGroup when one exists.
 */
package app.filter.impl

import android.view.ViewGroup
import app.di.ServiceLocator
import app.filter.base.SelectableNode
import app.filter.holder.NodeViewHolder
import app.filter.model.BaseNode
import app.filter.node.NodeLogger
import app.filter.node2.NodeGroup
import app.filter.node2.NodeGroupViewModel
import com.belberio.lib.common.filter.model.NodeModel

open class DirLayoutViewModel(model: NodeModel) : NodeGroupViewModel(model) {
  private val adapter by lazy { createCheckoutDataProvider() }
  /**
   * Kotlin's lazy caches a null result too, so if the first build yields no child it is never
   * retried for this instance.
   */
  private val childViewModel by lazy { makeChildViewModel(model) }

  override fun getViewType(): Int =
    childViewModel?.getViewType() ?: 0

  /**
   * 创建子节点 [BaseNode]，[model] 为空时返回 null.
   * 一个节点最多只有一个子节点,并且子节点可能为空.
   */
  open fun makeChildViewModel(model: NodeModel?): BaseNode? {
    if (model == null) return null
    NodeLogger.logWithTag("makeNodeViewModel", "DirLayoutViewModel: ${nodeModel.title}")
    // Built from this node's getNodeType() and nodeModel, not from a child model, with parentNode
    // as parent or this when there is none.
    return ServiceLocator.instance.viewService.createViewModel(getNodeType(), nodeModel, parentNode ?: this, adapter.getPrimaryFactory())
  }

  override fun createViewHolder(parent: ViewGroup, i: Int): NodeViewHolder? {
    return childViewModel?.createViewHolder(parent, i)
  }

  override fun bindViewHolder(viewHolder: NodeViewHolder, i: Int) {
    NodeLogger.logWithTag("DirLayoutViewModel", "onBindViewLayout ")
    childViewModel?.onBindViewHolder(viewHolder, i)
  }

  override fun getSelectableState(): SelectableNode =
    childViewModel?.getSelectableState() ?: super.getSelectableState()

  /**
   * With a child, only the child's selection changes and the base state is left as it was, which
   * matches getSelectableState reading the child's state.
   */
  override fun setSelected(z: Boolean) {
    if (childViewModel != null)
      childViewModel?.setSelected(z)
    else
      super.setSelected(z)
  }

  override fun resetSelectable() {
    // Both states are cleared, the base first and then the child.
    super.resetSelectable()
    childViewModel?.resetSelectable()
  }

  /**
   * Only the child is searched, so the result is null when no child was built.
   */
  override fun findByTagId(tagId: String): BaseNode? = childViewModel?.findNodeById(tagId)

  override fun getChildNodes(): NodeGroup {
    NodeLogger.logWithTag("DirLayoutViewModel", "getChildrenManager")
    // A parent group's children take precedence over this node's own group.
    return parentGroup?.getChildNodes() ?: super.getChildNodes()
  }

  override fun hashCode(): Int {
    return super.hashCode()
  }

  /**
   * Equal to itself and to its child rather than to another wrapper; with no child the base
   * equality applies. hashCode keeps the base value: building the child asks for it.
   */
  override fun equals(other: Any?): Boolean {
    return this === other || (childViewModel?.equals(other) ?: super.equals(other))
  }
}
