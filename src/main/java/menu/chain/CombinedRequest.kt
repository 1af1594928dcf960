package menu.chain

import com.belberio.lib.common.filter.model.NodeModel

/**
 * One menu request made of two: the data request for the menu id answers first; when it has no node model, the
 * menu request for the same id answers instead.
 */
class CombinedRequest(
    private val dataRequest: (String, (NodeModel?) -> Unit) -> Unit,
    private val menuRequest: (String, (NodeModel?) -> Unit) -> Unit,
) : (String, (NodeModel?) -> Unit) -> Unit {
    override fun invoke(menuId: String, callback: (NodeModel?) -> Unit) {
        dataRequest(menuId) { data -> if (data != null) callback(data) else menuRequest(menuId, callback) }
    }
}
