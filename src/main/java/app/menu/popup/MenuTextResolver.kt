/*
 * Turns the state of a MenuDataProvider's node tree into display strings: a title, the selected
 * text for a node and a subtitle. A Builder collects an optional root title, custom title and
 * subtitle functions and a separator, and build fixes these settings into a resolver.
 * initRootModel also installs the root model on the provider. Custom providers are tried first,
 * and a null or empty result falls back to the node's own title or path.
 */
package app.menu.popup

import app.nodefactory.isLeaf
import app.nodefactory.findNode
import com.belberio.lib.common.appEngine.menu.MenuNode
import com.belberio.lib.common.appEngine.menu.model.NodeModel
import menu.MenuDataProvider

class MenuTextResolver(
    val dataProvider: MenuDataProvider,
    private val rootTitle: String?,
    private val titleProvider: ((MenuNode) -> String?)?,
    private val subtitleProvider: ((MenuNode) -> String?)?,
    private val separator: String,
) {

    /**
     * 解析菜单标题。
     *
     * 如果固定了根标题，则直接返回；否则返回节点模型的标题。
     */
    fun resolveTitle(node: MenuNode): String? {
        // Any non-null rootTitle wins for every node passed in. Once initRootModel has filled it,
        // this returns the root title even for non-root nodes.
        return rootTitle ?: node.nodeModel.title
    }

    /**
     * 解析副标题内容。
     *
     * 没有选中的叶子节点时返回 null；否则使用 subtitleProvider 动态生成或直接使用 path(separator) 的结果。
     */
    fun resolveSubtitle(node: MenuNode?): String? {
        node ?: return null
        // A subtitle appears only when findNode reports a selected leaf. With none, the result is
        // null even if subtitleProvider is set.
        val selected = node.findNode { it.isLeaf() && it.node.isSelected() } ?: run {
            return null
        }
        // subtitleProvider receives the node passed in, not the selected leaf. A null or empty
        // result falls back to the selected leaf's path joined with separator.
        return subtitleProvider?.invoke(node)?.takeIf { it.isNotEmpty() } ?: selected.node.buildPath(separator)
    }

    /**
     * 解析选中文本。
     *
     * - 如果没有选中节点，返回 rootTitle；
     * - 如果当前节点为多选，则返回标题；
     * - 如果当前节点为单选，则返回其唯一选中的子节点的标题；
     * - 如果无子节点，返回标题。
     */
    fun resolveSelectedText(node: MenuNode?): String? {
        if (node == null) return rootTitle
        // A multi-select node never shows a child's title.
        if (node.nodeModel.multiSelectable) return resolveTitle(node)
        // Only the node's direct children are examined, and the first selected leaf wins.
        // titleProvider overrides that leaf's title only when it returns non-null.
        val leaf = node.children?.firstOrNull { it.isLeaf() && it.node.isSelected() }
        return leaf?.let { titleProvider?.invoke(it) ?: it.node.getTitle() } ?: resolveTitle(node)
    }

    /**
     * 构建器类，用于创建 MenuTextResolver 实例。
     *
     * @param dataProvider 提供根节点模型。
     */
    class Builder(val dataProvider: MenuDataProvider) {
        /** 动态设置根标题。 */
        var rootTitle: String? = null

        /** 自定义标题解析（影响叶子节点的显示文本）。 */
        var titleProvider: ((MenuNode) -> String?)? = null

        /** 自定义副标题解析。 */
        var subtitleProvider: ((MenuNode) -> String?)? = null

        /** 路径分隔符，用于 node.path(separator)。 */
        var separator: String = "-"

        /** 构建配置完成的 MenuTextResolver 实例。 */
        fun build(handler: Builder.() -> Unit): MenuTextResolver =
            apply(handler).run {
                MenuTextResolver(
                    dataProvider,
                    rootTitle,
                    titleProvider,
                    subtitleProvider,
                    separator
                )
            }

        /**
         * 初始化根节点模型；未设置根标题时使用其标题。
         */
        fun initRootModel(rootModel: NodeModel) {
            dataProvider.setRootNodeModel(rootModel)
            // Meant to be called inside the build lambda. A non-empty rootTitle set earlier in the
            // lambda is kept, while an empty one is replaced by the model title. Setting rootTitle
            // after this call overwrites the model title.
            if (rootTitle.isNullOrEmpty()) {
                rootTitle = rootModel.title
            }
        }
    }
}
