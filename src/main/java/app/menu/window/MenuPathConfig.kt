/*
 * Holds the settings that turn a menu tree into popup text: a fixed name, optional factories for a
 * node's name and for the path, and a separator. A Builder collects these through a lambda and
 * produces a config whose fields are read-only. PopupHelper calls resolveLabel and buildPath on
 * the provider's current node each time it refreshes. Both methods select nodes through
 * NodeFilter, so only selected leaf nodes add text, and each falls back to a default when a
 * factory gives null.
 */
package app.menu.window

import app.menu3.findNode
import app.menu3.isLeaf
import com.belberio.lib.menu.MenuNode
import com.belberio.lib.menu.model.NodeModel
import menu.state.MenuManager as DataProvider

/**
 * 路径配置类 - 仅存储配置信息和方法
 */
class MenuPathConfig(
    val dataProvider: DataProvider,
    val name: String?,
    val nameFactory: ((MenuNode) -> String?)?,
    val pathFactory: ((MenuNode) -> String?)?,
    val separator: String,
) {

    /**
     * 配置构建器
     */
    class Builder(
        val dataProvider: DataProvider,
    ) {

        var name: String? = null
        var nameFactory: ((MenuNode) -> String?)? = null
        var pathFactory: ((MenuNode) -> String?)? = null
        /**
         * Used as the separator in getPath only when pathFactory gives no text.
         */
        var separator = "-"

        // 应用配置并构建结果
        fun build(handler: Builder.() -> Unit): MenuPathConfig {
            // The handler runs on this builder before the constructor call, so every field it sets
            // is captured; changes to the builder after build returns don't reach the config.
            handler(this)
            return MenuPathConfig(
                dataProvider, name, nameFactory, pathFactory, separator,
            )
        }

        fun applyRootModel(rootModel: NodeModel) {
            dataProvider.bindModel(rootModel)
            // Fills name only when it is null or empty, so a name set explicitly wins over the
            // model's title.
            if (name.isNullOrEmpty()) {
                name = rootModel.title
            }
        }
    }

    /**
     * 内部名称解析逻辑，供外部和内部使用
     */
    fun resolveName(root: MenuNode): String? = name ?: root.nodeModel.title

    /**
     * 构建路径字符串
     */
    fun buildPath(root: MenuNode?): String? {
        if (root == null) return null
        // When no node matches NodeFilter the result is null even if pathFactory is set, because
        // this return comes before the factory call.
        val node = root.findNode(NodeFilter) ?: return null

        var result = pathFactory?.invoke(root)
        // An empty string from pathFactory also falls back to the matched node's own path joined
        // with separator.
        if (result.isNullOrEmpty()) {
            result = node.node.getPath(separator)
        }
        return result
    }

    /**
     * 解析标签文本
     */
    fun resolveLabel(root: MenuNode?): String? {
        // 取第一个符合筛选条件的子节点名称，找不到时回退到根节点名称
        if (root == null) return name
        // A multi-select root shows the configured name (or the root title) rather than one
        // child's name.
        return if (root.nodeModel.multiSelectable) {
            resolveName(root)
        } else {
            // Only direct children are scanned here, while buildPath searches with findNode on the
            // root.
            val targetNode =
                root.children?.firstOrNull(NodeFilter)
                    ?: return resolveName(root)
            // The order is nameFactory, then the child's own title, then the configured or root
            // name.
            nameFactory?.invoke(targetNode) ?: targetNode.node.getTitle() ?: resolveName(root)
        }
    }

    object NodeFilter : (MenuNode) -> Boolean {
        override fun invoke(node: MenuNode) = node.isLeaf() && node.node.isSelected()
    }
}
