/*
 * Hands out the request function for a menu. A function set through registerRequest wins for every
 * menu id; otherwise the registry's data and menu requests for that id are joined into one
 * CombinedRequest.
 */
package menu.request

import com.belberio.lib.common.filter.model.NodeModel
import menu.chain.CombinedRequest

/**
 * 默认菜单请求提供者实现。
 * 支持记录和查询菜单相关请求。
 */
open class DefaultMenuRequestProvider(
    private val requestProvider: MenuRequestRegistry
) : MenuRequestProvider {
    private var request: ((String, (NodeModel?) -> Unit) -> Unit)? = null

    override fun registerRequest(request: (String, (NodeModel?) -> Unit) -> Unit) {
        this.request = request
    }

    override fun getProvider(menuId: String): (String, (NodeModel?) -> Unit) -> Unit {
        // Once registerRequest has run, menuId is ignored here.
        return this.request ?: combineRequests(menuId)
    }

    open fun getMenuRequest(menuId: String): (String, (NodeModel?) -> Unit) -> Unit = requestProvider.getMenuRequest(menuId)

    open fun getDataRequest(menuId: String): (String, (NodeModel?) -> Unit) -> Unit = requestProvider.getDataRequest(menuId)

    open fun combineRequests(menuId: String): (String, (NodeModel?) -> Unit) -> Unit {
        return CombinedRequest(getDataRequest(menuId), getMenuRequest(menuId))
    }
}
