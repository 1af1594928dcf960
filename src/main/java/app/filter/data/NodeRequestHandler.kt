/*
 * Loads a menu's root model and installs it in a NodeDataProvider. refresh uses the provider's own
 * menuId, and loadNodes asks requestManager for a requester function for that id. It then calls
 * the requester with the id and a completion lambda. A non-null model becomes the provider's root;
 * the callback then receives the result either way.
 */
package app.filter.data

import com.belberio.lib.common.filter.model.NodeModel
import menu.request.DefaultMenuRequestProvider
import menu.request.FallbackMenuRequestRegistry
import menu.request.MenuRequestProvider
import menu.request.MenuRequestRegistry
import menu.request.NodeRefreshable

/**
 * 菜单请求管理器
 */
open class NodeRequestHandler(
    val dataProvider: NodeDataProvider,
    private val requestProvider: MenuRequestRegistry = FallbackMenuRequestRegistry(),
    // 获取菜单请求提供者管理
    val requestManager: MenuRequestProvider = DefaultMenuRequestProvider(requestProvider)
) : NodeRefreshable {

    /**
     * 刷新节点数据
     */
    override fun refresh(callback: ((NodeModel?) -> Unit)?) {
        // 使用 menuId 获取根节点数据
        loadNodes(dataProvider.menuId, callback)
    }

    // 根据菜单ID获取根节点数据 和数据提供者
    open fun loadNodes(menuId: String, callback: ((NodeModel?) -> Unit)?) {
        // 使用 requestManager 获取对应菜单的请求者
        val requester = this.requestManager.getProvider(menuId)
        // 设置根节点
        requester(menuId) { rootNodeModel ->
            // 将返回的 NodeModel 设置为数据提供者的根节点模型
            rootNodeModel?.let {
                // Goes through setRootNodeModel, so the old tree and selector data are cleared
                // before the new root is built.
                dataProvider.setRootNodeModel(it)
            }
            // Runs after the root is replaced, so the caller sees the new tree; it also runs with
            // null, in which case the previous root is left in place.
            callback?.invoke(rootNodeModel)
        }
    }
}
