/*
 * Builds the child node view models of a directory node, one call per child of its model. Children
 * without children of their own go through the view service as plain view models with the primary
 * factory. Children that have children go through it as layout models with the secondary factory.
 * Children for which the service returns null are left out.
 */
package rennotra

import app.di.ServiceLocator
import app.filter.impl.RecyclerLayoutViewModel
import app.filter.model.BaseNode
import app.filter.node.NodeLogger
import app.filter.node2.NodeGroupViewModel
import com.belberio.lib.common.filter.model.NodeModel

class DirNodeViewModelProvider(model:NodeModel):RecyclerLayoutViewModel(model) {

    override fun makeChildrenNodeViewModels(): ArrayList<BaseNode> {
        val layoutFactory = getDataProvider()?.getSecondaryFactory()
        val viewFactory = getDataProvider()?.getPrimaryFactory()
        return makeDirNodeViewModels(
            nodeModel,
            parentGroup ?: this,
            layoutFactory,
            viewFactory
        )
    }


    fun makeDirNodeViewModels(
        model: NodeModel,
        parent: NodeGroupViewModel,
        layoutFactory: ((Int, NodeModel) -> BaseNode?)?,
        viewFactory: ((Int, NodeModel) -> BaseNode?)?,
    ): ArrayList<BaseNode> {
        NodeLogger.logWithTag(
            "NodeViewModelProvider",
            "makeDirNodeViewModel: start -> count:${model.children?.size} parent.level:${parent.getLevel()}"
        )
        val viewModels = arrayListOf<BaseNode>()
        val provider = ServiceLocator.instance.viewService
        // A null children list yields an empty result, not an error.
        model.children?.let {
            it.forEach { node ->
                // leaf nodes use their own node type, directories use the layout type 5
                if (node.children.isNullOrEmpty()) {
                    provider.createViewModel(
                        node.nodeType,
                        node,
                        parent,
                        viewFactory

                    )
                } else {
                    provider.createLayoutViewModel(5, node, parent, layoutFactory)

                }?.let {
                    NodeLogger.logWithTag("makeDirNodeViewModel", "class: ${it::class.java.simpleName}")
                    viewModels.add(it)
                }
            }
        }
        NodeLogger.logWithTag(
            "NodeViewModelProvider",
            "makeDirNodeViewModel: end -> viewModelCount:${viewModels.size}"
        )
        return viewModels
    }
}
