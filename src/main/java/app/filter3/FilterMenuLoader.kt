/*
 * Loads a menu node in two passes, local source first and then remote, so the callback can fire
 * twice: once with a non-null local node and once with whatever the remote returns, which may be
 * null.
 */
package app.filter3

import com.belberio.lib.common.filter.model.NodeModel

class FilterMenuLoader(
    private val remote: (String, (NodeModel?) -> Unit) -> Unit,
    private val local: (String, (NodeModel?) -> Unit) -> Unit,
) : (String, (NodeModel?) -> Unit) -> Unit {

    // 先回调本地数据（如有），再始终请求远端数据
    fun loadMenu(menuId: String, callback: (NodeModel?) -> Unit) {
        local(menuId) {
            if (it != null) {
                callback(it)
            }
            remote(menuId, callback)
        }
    }

    override fun invoke(menuId: String, callback: (NodeModel?) -> Unit) = loadMenu(menuId, callback)
}
