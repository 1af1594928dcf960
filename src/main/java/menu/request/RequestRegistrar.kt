/*
 * Accepts one request function that a provider can hand out.
 */
package menu.request

import com.belberio.lib.common.filter.model.NodeModel

/**
 * 请求注册接口。
 */
interface RequestRegistrar {
    fun registerRequest(request: (String, (NodeModel?) -> Unit) -> Unit)
}
