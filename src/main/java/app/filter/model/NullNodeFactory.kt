/*
 * Node factory that returns null for every position and model.
 */
package app.filter.model

import com.belberio.lib.common.filter.model.NodeModel

internal class NullNodeFactory : ((Int, NodeModel) -> BaseNode?) {
    override fun invoke(position: Int, nodeModel: NodeModel): BaseNode? {
        return null
    }
}
