/*
 * Keeps shared, ordered lists of lambda-based providers for item decorations, node layouts and
 * node view models, and answers each lookup by asking the providers of that kind in registration
 * order. The first non-null result wins. Layout and node lookups then fall back to built-in
 * default factories, while a decoration lookup can end with null. Each lambda is wrapped in a
 * private adapter that implements the matching factory interface. The single instance is created
 * lazily on first access to the companion's instance property.
 */
package app.menu3

import androidx.recyclerview.widget.RecyclerView
import com.belberio.lib.menu.MenuNode
import menu.node.BaseNodeItem
import menu2.MenuItem2
import menu2.NodeBuilder

class MenuComponentRegistry private constructor() {
  private val nodeFactories: ArrayList<MenuItem2.Factory> = ArrayList()
  /**
   * Used by createNode only when every registered node factory returned null, including when none
   * were added.
   */
  private val defaultNodeFactory = ViewTypeFactory()

  private val layoutProviders: ArrayList<BaseNodeItem.NodeItemFactory> = ArrayList()
  private val defaultLayoutProvider = NodeLayoutFactory()

  private val listProviders: ArrayList<BaseNodeItem.DecorationFactory> = ArrayList()

  fun addItemDecorationFactory(factory: (MenuNode) -> List<RecyclerView.ItemDecoration>?) {
    listProviders.add(ItemDecorationsFactoryAdapter(factory))
  }

  /**
   * 添加节点布局提供
   */
  fun addLayoutProvider(factory: (MenuNode) -> BaseNodeItem?) {
    layoutProviders.add(LayoutProviderAdapter(factory))
  }

  fun addNodeFactory(factory: (NodeBuilder) -> MenuItem2?) {
    nodeFactories.add(NodeFactoryProviderAdapter(factory))
  }

  fun getItemDecorations(node: MenuNode): List<RecyclerView.ItemDecoration>? {
    var decorations: List<RecyclerView.ItemDecoration>? = null
    // A provider that returns an empty list still ends the search, because only null lets the next
    // provider run.
    for (i in listProviders) {
      decorations = i.createDecorations(node)
      if (decorations != null) {
        break
      }
    }
    return decorations
  }

  fun getLayout(node: MenuNode): BaseNodeItem {
    var layout: BaseNodeItem? = null
    for (i in layoutProviders) {
      layout = i.create(node)
      if (layout != null) {
        break
      }
    }
    // Unlike decorations, a layout is never null here: with no providers or all-null answers, the
    // default provider builds it.
    return layout ?: defaultLayoutProvider.create(node)
  }

  fun createNode(
    builder: NodeBuilder
  ): MenuItem2? {
    var menuItem2: MenuItem2? = null
    for (i in nodeFactories) {
      menuItem2 = i.create(builder)
      if (menuItem2 != null) {
        break
      }
    }
    return menuItem2 ?: defaultNodeFactory.create(builder)
  }

  private class LayoutProviderAdapter(
    private val layoutProvider: (MenuNode) -> BaseNodeItem?
  ) : BaseNodeItem.NodeItemFactory {
    override fun create(node: MenuNode): BaseNodeItem? {
      return layoutProvider(node)
    }
  }

  private class NodeFactoryProviderAdapter(
    private val nodeFactory: (NodeBuilder) -> MenuItem2?
  ) : MenuItem2.Factory {
    override fun create(builder: NodeBuilder): MenuItem2? {
      return nodeFactory(builder)
    }
  }

  private class ItemDecorationsFactoryAdapter(
    private val itemDecorationsProvider: (MenuNode) -> List<RecyclerView.ItemDecoration>?
  ) : BaseNodeItem.DecorationFactory {
    override fun createDecorations(node: MenuNode): List<RecyclerView.ItemDecoration>? {
      return itemDecorationsProvider(node)
    }
  }

  companion object {
    /**
     * Lazy creation builds one registry on first access and then shares it between all callers,
     * including every MenuManager.
     */
    val instance: MenuComponentRegistry by lazy {
      MenuComponentRegistry()
    }
  }

}
