/*
 * Keeps menu and data requests keyed by menu id. Each lookup tries the id, then the shared default
 * key, and the get methods finally fall back to a request that answers null.
 */
package menu.request

import androidx.collection.ArrayMap
import com.belberio.lib.common.filter.model.NodeModel

/**
 * 菜单请求注册表实现。
 * 支持查询菜单相关请求。
 */
open class MenuRequestRegistry {
    private val dataRequests = ArrayMap<String, (String, (NodeModel?) -> Unit) -> Unit>()
    private val menuRequests = ArrayMap<String, (String, (NodeModel?) -> Unit) -> Unit>()

    open fun getMenuRequest(menuId: String): (String, (NodeModel?) -> Unit) -> Unit = findMenuRequest(menuId) ?: defaultRequest

    open fun getDataRequest(menuId: String): (String, (NodeModel?) -> Unit) -> Unit = findDataRequest(menuId) ?: defaultRequest

    /**
     * The find methods return null when both keys miss, so subclasses can choose their own
     * fallback.
     */
    fun findMenuRequest(menuId: String): ((String, (NodeModel?) -> Unit) -> Unit)? =
        menuRequests[menuId] ?: menuRequests["com.node.data.request.NODE.DEFAULT"]

    fun findDataRequest(menuId: String): ((String, (NodeModel?) -> Unit) -> Unit)? =
        dataRequests[menuId] ?: dataRequests["com.node.data.request.NODE.DEFAULT"]

    private val defaultRequest: (String, (NodeModel?) -> Unit) -> Unit = { _, callback ->
        callback(null) // 默认处理逻辑
    }
}
