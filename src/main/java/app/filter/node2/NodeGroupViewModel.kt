/*
 * Base node that owns a group of child nodes and finds its NodeDataProvider by climbing its
 * parents. The view service builds the children lazily, passing in the data provider, the first
 * time getChildNodes is used. A separate leaf layout view model is also built lazily and
 * redirected back to this node. Selection changes flow down to the child group and, for leaves or
 * clickable nodes, out to the provider's dataSelector.
 */
package app.filter.node2

import app.di.ServiceLocator
import app.filter.data.NodeDataProvider
import app.filter.holder.NodeViewHolder
import app.filter.model.BaseNode
import app.filter.node.NodeLogger
import com.belberio.lib.common.filter.model.NodeModel

abstract class NodeGroupViewModel(
    nodeModel: NodeModel
) : BaseNode(nodeModel), NodeViewHolderBinder, NodeGroup {
    /**
     * Built on the first read of parentGroup; the created view model is pointed back at this node
     * through redirectToParent.
     */
    private val parentNode2: Lazy<BaseNode?> = lazy {
        makeLeafViewModel()?.also {
            it.redirectToParent(this)
        }
    }

    // / 自己的子项目， 由 [makeChildrenNodeViewModels] 产生
    private val childList: Lazy<DefaultNodeGroup> = lazy {
        DefaultNodeGroup(nodeModel.multiSelectable) {
            makeChildrenNodeViewModels()
        }
    }

    override fun getPathTitle(split: String): String {
        // 第一个不显示
        return if (isRoot()) "" else super.getPathTitle(split)
    }

    /**
     * Climbs from parent: the first ProvidedNodeGroup met supplies its provider, every other node
     * passes the question to its own parent, and running out of parents gives null. With provided
     * root R, child A and grandchild B, B.getDataProvider() checks A, then asks R, which returns
     * its provider.
     */
    open fun getDataProvider(parent: NodeGroupViewModel? = this.parent): NodeDataProvider? {
        val p = parent ?: return null
        // ProvidedNodeGroup 自带 dataProvider
        if (p is ProvidedNodeGroup) {
            return p.getDataProvider(null)
        }
        // 否则由 p 的父节点提供
        val parentNode = p.parent ?: return null
        return parentNode.getDataProvider(parentNode)
    }

    /**
     * 创建 dataProvider
     * @param menuId 菜单 Id
     */
    protected open fun createCheckoutDataProvider(
        menuId: String = nodeModel.id.toString()
    ): NodeDataProvider {
        NodeLogger.instance.logWithTag("NodeDataProvider", "request - checkoutDataProvider")
        // Uses an ancestor's provider to check out one for menuId; when no ancestor has a
        // provider, this node is treated as root and gets a new provider laid out on it.
        return getDataProvider(this.parent)
            ?.checkoutDataProvider(menuId, this)
            ?: NodeDataProvider(menuId).also {
                // is root
                it.setRootNodeLayout(this)
            }
    }

    open val parentGroup: NodeGroupViewModel? get() = getParentNode() as? NodeGroupViewModel

    open fun getChildNodes(): NodeGroup = childList.value

    override fun filter(selector: (BaseNode) -> Int) = getChildNodes().filter(selector)

    override fun getNodeAt(index: Int) = getChildNodes().getNodeAt(index)

    private fun getParentNode(): BaseNode? = parentNode2.value

    override val children2: List<BaseNode> get() = getChildNodes().children2

    override val size: Int get() = getChildNodes().size

    override fun hasChildren(): Boolean = getChildNodes().hasChildren() || super<BaseNode>.hasChildren()

    override fun onBindViewHolder(viewHolder: NodeViewHolder, position: Int) {
        bindViewHolder(viewHolder, position)
    }

    override fun onSelectionChanged(nodeViewModel: BaseNode, selected: Boolean) {
        NodeLogger.instance.logWithTag("NodeGroupViewModel", "onChildChanged:" + nodeViewModel.nodeModel.title + " isSelected:" + selected)
        getChildNodes().onSelectionChanged(nodeViewModel, selected)
        // The child group handles deselection first; then only leaves or clickable nodes are
        // reported to the provider's selector, if a provider exists.
        if (nodeViewModel.hasNoChildren() || nodeViewModel.isClickable()) {
            getDataProvider()?.dataSelector?.select(nodeViewModel, selected)
        }
    }

    open fun getChildType2() = nodeModel.childType

    /**
     * 创建子节点
     */
    private fun createViewModels(parent: BaseNode): ArrayList<BaseNode> {
        return ServiceLocator.instance.viewService
            .createChildViewModels(nodeModel, parent, getDataProvider(this))
    }

    protected open fun makeChildrenNodeViewModels(): ArrayList<BaseNode> {
        NodeLogger.instance.logWithTag("makeChildrenNodeViewModel", "current is: " + javaClass.simpleName + "@" + hashCode())
        NodeLogger.instance.logWithTag("makeChildrenNodeViewModel", "redirectToParent is: " + redirectParent?.javaClass?.simpleName)
        // Children are created under the redirect parent when one is set, otherwise under this
        // node.
        return createViewModels(redirectParent ?: this)
    }

    /**
     * 创建叶子布局 ViewModel
     *
     */
    protected open fun makeLeafViewModel(): BaseNode? {
        // Passing this starts the provider search at this node rather than at its parent; the
        // layout view model is parented to this.parent, or to this node when there is no parent.
        val dataProvider = getDataProvider(this)
        val nodeDataFactory = dataProvider?.getSecondaryFactory()
        return ServiceLocator.instance.viewService
            .createLayoutViewModel(
                getChildType2(),
                nodeModel,
                this.parent ?: this,
                nodeDataFactory
            ).also {
                NodeLogger.instance.logWithTag(
                    "makeLeafLayoutViewModel",
                    ("title: " + nodeModel.title + ' ' + javaClass.simpleName
                            + " layoutViewModel: "
                            + it?.javaClass?.simpleName)
                )
            }
    }

    override fun findByTagId(tagId: String): BaseNode? {
        return getChildNodes().findByTagId(tagId)
    }

}
