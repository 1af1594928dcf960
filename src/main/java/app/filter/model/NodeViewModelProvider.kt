package app.filter.model

import app.filter.data.NodeDataProvider
import app.filter.impl.DirLayoutViewModel
import app.filter.impl.TitleFrameLayoutViewModel
import app.filter.node2.NodeGroupViewModel
import app.filter.node2.NodeViewModelFactory
import app.filter.node2.ProvidedNodeGroup
import com.belberio.lib.common.filter.model.NodeModel

/**
 * Makes the nodes of a filter tree: the root group of a data provider, the layout group of a
 * node's children (by the node's child type) and one node per child. A provider's own factory
 * is asked first; the built-in layouts cover the rest.
 */
class NodeViewModelProvider {
    private val layoutFactory = NodeViewModelFactory()

    @Suppress("UNCHECKED_CAST")
    fun <T : NodeGroupViewModel, M : NodeModel> build(model: M, dataProvider: NodeDataProvider): T =
        ProvidedNodeGroup(model, dataProvider) as T

    fun createLayoutViewModel(
        layoutType: Int,
        model: NodeModel,
        parent: BaseNode,
        factory: ((Int, NodeModel) -> BaseNode?)?,
    ): BaseNode = attach(factory?.invoke(layoutType, model) ?: layoutFactory(layoutType, model), parent)

    /**
     * A node, made by the provider's factory for its node type; a type section (node type 104 with options: its title
     * over its options) that the factory doesn't make is a [TitleFrameLayoutViewModel]; null when nothing makes it.
     */
    fun createViewModel(
        nodeType: Int,
        model: NodeModel,
        parent: BaseNode,
        factory: ((Int, NodeModel) -> BaseNode?)?,
    ): BaseNode? = (factory?.invoke(nodeType, model) ?: typeSection(nodeType, model))?.let { attach(it, parent) }

    private fun typeSection(nodeType: Int, model: NodeModel): BaseNode? =
        if (nodeType == 104 && !model.children.isNullOrEmpty()) TitleFrameLayoutViewModel(model) else null

    /** One node per child of [model]: a directory group for a child with children, else a leaf. */
    fun createChildViewModels(
        model: NodeModel,
        parent: BaseNode,
        dataProvider: NodeDataProvider?,
    ): ArrayList<BaseNode> = createDirViewModels(model, parent, dataProvider?.getPrimaryFactory())

    fun createDirViewModels(
        model: NodeModel,
        parent: BaseNode,
        factory: ((Int, NodeModel) -> BaseNode?)?,
    ): ArrayList<BaseNode> {
        val nodes = arrayListOf<BaseNode>()
        model.children?.forEach { child ->
            val node = if (child.children.isNullOrEmpty()) {
                createViewModel(childType(child, parent), child, parent, factory)
            } else {
                attach(DirLayoutViewModel(child), parent)
            }
            node?.let { nodes.add(it) }
        }
        return nodes
    }

    /** A child's node type: its own, else the level it gets under [parent]. */
    private fun childType(child: NodeModel, parent: BaseNode): Int =
        child.nodeType.takeIf { it != 0 } ?: if (parent is ProvidedNodeGroup) 10001 else parent.getLevel() + 1

    private fun attach(node: BaseNode, parent: BaseNode): BaseNode {
        node.parentNode = parent as? NodeGroupViewModel
        return node
    }
}
