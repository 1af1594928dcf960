/*
 * Gives the request function a caller should use for a menu id.
 */
package menu.request

import com.belberio.lib.common.filter.model.NodeModel

/**
 * 请求提供者接口，用于获取菜单请求处理器。
 */
interface MenuRequestProvider : RequestRegistrar {
    fun getProvider(menuId: String): (String, (NodeModel?) -> Unit) -> Unit
}
