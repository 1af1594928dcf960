/*
 * Holds ordered lists of registered node, layout and decoration factories, plus default node and
 * layout factories, in one lazily created shared instance. Each create method walks its list in
 * registration order and returns the first non-null result, so an earlier registration wins for
 * the same node. Layouts always resolve through DefaultLayoutFactory, while nodes and decorations
 * may end as null.
 */
package app.nodefactory

import androidx.recyclerview.widget.RecyclerView
import app.menu.BaseMenuAdapter
import app.node2.MenuItem2
import app.node2.NodeBuilder
import com.belberio.lib.common.appEngine.menu.MenuNode

class MenuNodeRegistry {

    private val nodeBuilderFactories = mutableListOf<MenuItem2.Factory>()
    private val defaultNodeFactory = NodeViewFactory()
    private val layoutFactories = mutableListOf<BaseMenuAdapter.LayoutFactory>()
    private val defaultLayoutFactory = DefaultLayoutFactory()
    private val listLayoutFactories = mutableListOf<BaseMenuAdapter.ListLayoutFactory>()

    fun registerListLayoutFactory(factory: (MenuNode) -> List<RecyclerView.ItemDecoration>?) {
        listLayoutFactories.add(ListLayoutFactoryAdapter(factory))
    }

    fun registerLayoutFactory(factory: (MenuNode) -> BaseMenuAdapter?) {
        layoutFactories.add(LayoutFactoryAdapter(factory))
    }

    fun registerNodeFactory(factory: (NodeBuilder) -> MenuItem2?) {
        nodeBuilderFactories.add(NodeFactoryAdapter(factory))
    }

    fun createItemDecorationList(node: MenuNode): List<RecyclerView.ItemDecoration>? {
        // The return inside forEach exits createItemDecorationList itself, and that is how the
        // first non-null list ends the search.
        listLayoutFactories.forEach { factory ->
            factory.createItemDecorations(node)?.let { decorationList ->
                return decorationList
            }
        }
        return null
    }

    fun createLayout(node: MenuNode): BaseMenuAdapter {
        layoutFactories.forEach { factory ->
            factory.createLayout(node)?.let { layout ->
                return layout
            }
        }
        return defaultLayoutFactory.createLayout(node)
    }

    fun createNode(builder: NodeBuilder): MenuItem2? {
        nodeBuilderFactories.forEach { factory ->
            factory.create(builder)?.let { node ->
                return node
            }
        }
        // Falls back to NodeViewFactory, whose result may still be null. MenuNodeFactory.makeNode
        // handles that case.
        return defaultNodeFactory.create(builder)
    }

    companion object {

        /**
         * lazy, with its default synchronized mode, builds one registry on the first read of
         * instance. Every MenuNodeFactory then shares that registry.
         */
        private val lazyInstance = lazy { MenuNodeRegistry() }

        val instance: MenuNodeRegistry
            get() = lazyInstance.value

    }

}
