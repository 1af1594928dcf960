/*
 * Layers optional per-manager factories over the shared MenuComponentRegistry. Each lookup first
 * tries the manager's own factory, then the registry, and for nodes finally a FallbackMenuItem, so
 * makeNode never returns null. It also maps a node's childType code to a RecyclerView layout
 * manager. Instances come from the companion Factory.create, since the constructor is private.
 */
package app.menu3

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belberio.lib.menu.MenuNode
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import menu.node.BaseNodeItem
import menu.fallback.FallbackMenuItem
import menu2.MenuItem2
import menu2.NodeBuilder
import app.menu.recycler.MenuViewHolder

/**
 * 菜单管理器
 *
 * 该类用于管理菜单节点的创建、布局提供和装饰器提供。它还包含一个工厂，用于创建 MenuManager 实例。
 *
 * @constructor 创建一个菜单管理器实例。
 */
class MenuManager private constructor() {
  /**
   * 设置子元素装饰器提供者
   *
   * @param providerFactory 一个函数，用于创建子元素装饰器提供者。该函数接受一个 MenuNode 参数，
   *                       并返回一个 RecyclerView.ItemDecoration 列表。
   */
  fun setChildrenProvider(providerFactory: (MenuNode) -> List<RecyclerView.ItemDecoration>) {
    // The wrapped lambda returns a non-null list, so once this is set getItemDecorations never
    // reaches the registry for any node.
    itemDecorationsProvider = ItemDecorationsProviderAdapter(providerFactory)
  }

  /**
   * 获取菜单节点的子元素装饰器列表
   *
   * @param menuNode 要获取装饰器的菜单节点
   * @return 返回菜单节点的子元素装饰器列表，如果未找到则返回 null
   */
  fun getItemDecorations(
    menuNode: MenuNode
  ): List<RecyclerView.ItemDecoration>? {
    // Any non-null list from the manager's provider, even an empty one, is returned as is, and the
    // registry is asked only when the result is null.
    val decorationFactory = itemDecorationsProvider?.createDecorations(menuNode)
    if (decorationFactory != null) {
      return decorationFactory
    }
    return MenuComponentRegistry.instance.getItemDecorations(menuNode)
  }

  /**
   * 创建一个布局管理器。
   *
   * @param context 上下文对象
   * @param node 菜单节点对象
   * @return 返回一个 RecyclerView.LayoutManager 实例，用于管理菜单项的布局
   */
  fun createLayoutManager(context: Context, node: MenuNode): RecyclerView.LayoutManager {
    val model = node.nodeModel
    // Codes pair up: 1 and 101 give a horizontal list, 2, 100 and 102 a vertical list, 3 and 103 a
    // wrapping horizontal flexbox, and 4 a three-column grid. Any other code, such as 0, gets a
    // vertical list.
    return when (model.childType) {
      1 -> LinearLayoutManager(
        context, RecyclerView.HORIZONTAL, false
      )
      2 -> LinearLayoutManager(context)
      3 -> FlexboxLayoutManager(
        context, RecyclerView.HORIZONTAL, FlexWrap.WRAP
      )
      4 -> GridLayoutManager(context, 3) // 3列
      100, 102 -> LinearLayoutManager(
        context
      )
      101 -> LinearLayoutManager(
        context, RecyclerView.HORIZONTAL, false
      )
      103 -> FlexboxLayoutManager(
        context, RecyclerView.HORIZONTAL, FlexWrap.WRAP
      )
      else -> LinearLayoutManager(context)
    }
  }

  fun makeLayout(node: MenuNode): BaseNodeItem {
    val layoutProvider = layoutProvider
    // If the manager's provider is unset or returns null, the registry answers, and the registry
    // always yields a layout.
    val layout: BaseNodeItem = layoutProvider?.create(node) ?: run {
      MenuComponentRegistry.instance.getLayout(node)
    }
    NodeLogger.verboseTagged("makeLayout", "layout - ${layout.javaClass.simpleName}")
    return layout
  }

  fun makeNode(builder: NodeBuilder): MenuItem2 {
    // When setNodeFactory has been called, its adapter returns a non-null item, so the registry is
    // skipped. Otherwise the registry's chain and default factory decide, and the result may still
    // be null.
    val m2 = nodeFactory?.create(builder) ?: run {
      MenuComponentRegistry.instance.createNode(builder)
    }
    if (m2 == null) {
      NodeLogger.errorTagged(
        "makeNode", "make node FAILED! nodeType:${builder.nodeType} ${builder.title}"
      )
    } else {
      NodeLogger.verboseTagged(
        "makeNode",
        "nodeType:${builder.nodeType} ${builder.title} node:${m2.javaClass.simpleName}"
      )
    }
    // A null result becomes a FallbackMenuItem with 0 and a do-nothing binder, so callers always
    // receive an item; the error log above records the failed type and title.
    return m2 ?: FallbackMenuItem(builder, 0, NoOpBinderFunction())
  }

  /**
   * 设置 MenuNode 工厂
   * */
  fun setNodeFactory(providerFactory: (NodeBuilder) -> MenuItem2) {
    this.nodeFactory = NodeFactoryProviderAdapter(providerFactory)
  }

  private var nodeFactory: MenuItem2.Factory? = null
  private var layoutProvider: BaseNodeItem.NodeItemFactory? = null

  private var itemDecorationsProvider: BaseNodeItem.DecorationFactory? = null

  /**
   * Implements the function type directly, so an instance can be passed where a binder lambda is
   * expected; invoke forwards to onNodeBound, which does nothing.
   */
  private class NoOpBinderFunction : (FallbackMenuItem, MenuViewHolder) -> Unit {
    fun onNodeBound(nodeViewModel: FallbackMenuItem, holder: MenuViewHolder) {
      // NO-OP
    }

    override fun invoke(p1: FallbackMenuItem, p2: MenuViewHolder) {
      onNodeBound(p1, p2)
    }
  }

  private class NodeFactoryProviderAdapter(
    private val nodeFactory: (NodeBuilder) -> MenuItem2
  ) : MenuItem2.Factory {
    override fun create(builder: NodeBuilder): MenuItem2 {
      return nodeFactory(builder)
    }
  }

  private class ItemDecorationsProviderAdapter(
    private val itemDecorationsFactory: (MenuNode) -> List<RecyclerView.ItemDecoration>
  ) : BaseNodeItem.DecorationFactory {
    override fun createDecorations(node: MenuNode): List<RecyclerView.ItemDecoration> {
      return itemDecorationsFactory(node)
    }
  }

  /**
   * 工厂
   */
  companion object Factory {
    /**
     * The only way to obtain a manager, and each call returns a new instance with no factories
     * set.
     */
    fun create(): MenuManager {
      return MenuManager()
    }
  }
}
