/*
 * Resolves, for a menu node, its item decorations, RecyclerView layout manager, child adapter and
 * menu item. Each lookup asks the optional custom factory on this instance first and then the
 * process-wide MenuNodeRegistry. The custom properties are plain mutable fields, so they must be
 * set before the calls that should use them. childType codes drive both createLayoutManager here
 * and the adapter choice in DefaultLayoutFactory, and a code missing from either falls to that
 * when's else branch.
 */
package app.nodefactory

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.menu.BaseMenuAdapter
import app.node2.MenuItem2
import app.node2.NodeBuilder
import com.belberio.lib.common.appEngine.menu.MenuNode
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import recycler.delegate.LayoutDelegateItem

class MenuNodeFactory {

    /**
     * item layout creator
     */
    var customLayoutFactory: BaseMenuAdapter.LayoutFactory? = null

    /**
     * item layout's list creator
     */
    var customListLayoutFactory: BaseMenuAdapter.ListLayoutFactory? = null

    /**
     * menu item's creator
     */
    var customNodeFactory: MenuItem2.Factory? = null

    /**
     * A custom factory that returns null defers to the registry. An empty list is not null, so it
     * is returned as is and stops the lookup.
     */
    fun createItemDecorations(node: MenuNode): List<RecyclerView.ItemDecoration>? {
        customListLayoutFactory?.createItemDecorations(node)?.let { decorationList ->
            return decorationList
        }
        return MenuNodeRegistry.instance.createItemDecorationList(node)
    }

    /**
     * Example: childType 4 gives a three-column grid, 1 and 101 a horizontal non-reversed list,
     * and 3 and 103 a row-wise flexbox. Codes 2, 100 and 102, and any unknown code, give a
     * vertical list.
     */
    fun createLayoutManager(context: Context, node: MenuNode): RecyclerView.LayoutManager {
        return when (node.nodeModel.childType) {
            1 -> {
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }

            3 -> {
                FlexboxLayoutManager(context).apply {
                    flexDirection = FlexDirection.ROW
                }
            }

            2 -> {
                LinearLayoutManager(context)
            }

            100 -> {
                LinearLayoutManager(context)
            }

            4 -> {
                GridLayoutManager(context, 3)
            }

            101 -> {
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }

            103 -> {
                FlexboxLayoutManager(context).apply {
                    flexDirection = FlexDirection.ROW
                }
            }

            102 -> {
                LinearLayoutManager(context)
            }

            else -> {
                LinearLayoutManager(context)
            }
        }
    }

    /**
     * 创建 item 的 view
     */
    fun makeLayout(node: MenuNode): BaseMenuAdapter {
        // A null from the custom factory falls through to the registry, which ends at
        // DefaultLayoutFactory, so layout is never null and the log line cannot fail on it.
        val layout = customLayoutFactory?.createLayout(node) ?: MenuNodeRegistry.instance.createLayout(node)
        NodeLogger.logVerboseTagged("makeLayout", "layout - ${layout::class.java.simpleName}")
        return layout
    }

    /**
     * 创建节点对应的 item
     */
    fun makeNode(builder: NodeBuilder): MenuItem2 {
        // A null from the custom node factory falls through to the registry, whose default
        // NodeViewFactory may also return null.
        val node: MenuItem2? = customNodeFactory?.create(builder) ?: MenuNodeRegistry.instance.createNode(builder)
        if (null == node) {
            NodeLogger.logErrorTagged(
                "makeNode",
                "make node FAILED! nodeType:${builder.nodeType} ${builder.title}"
            )
        } else {
            NodeLogger.logVerboseTagged(
                "makeNode",
                "nodeType:${builder.nodeType} ${builder.title} node:${node::class.java.simpleName}"
            )
        }
        // When both lookups return null, a LayoutDelegateItem built with 0 and an empty callback
        // is returned, so the method never returns null. The error log above is then the only sign
        // that no factory matched.
        return node ?: LayoutDelegateItem(
            builder,
            0
        ) { _, _ -> }
    }

    companion object {

        /**
         * Returns a new instance on every call. Only MenuNodeRegistry.instance is shared.
         */
        fun create(): MenuNodeFactory {
            return MenuNodeFactory()
        }
    }
}
