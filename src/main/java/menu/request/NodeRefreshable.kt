/*
 * Lets a node reload its model, optionally reporting the result to a callback.
 */
package menu.request

import com.belberio.lib.common.filter.model.NodeModel

/**
 * 可刷新节点接口。
 */
interface NodeRefreshable {
    fun refresh(callback: ((NodeModel?) -> Unit)? = null)
}
