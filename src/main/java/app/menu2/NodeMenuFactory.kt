/*
 * Builds NodeModel trees for menus. It can convert any object to a NodeModel by a JSON round trip,
 * and it falls back to a placeholder node carrying a tips message when a response has no usable
 * data.
 */
package app.menu2

import app.gson.SafeGson
import app.nodecontext.NodeModelFactory
import com.belberio.lib.menu.model.NodeModel
import config.DebugConfig
import network.ResponseResult

object NodeMenuFactory {
    fun createEmptyNode(tips: String): NodeModel {
        // The wrapper node has an empty title and code 0, with a single child built from tips and
        // code 10.
        return NodeModelFactory.createNode(
            "",
            0,
            nodes = listOf(NodeModel(tips, 10)),
        )
    }
    fun convertToNodeModel(any: Any?): NodeModel? {
        any ?: return null
        // The object is serialized to JSON and parsed back as a NodeModel, so only the fields
        // whose JSON names match carry over.
        return SafeGson.getSafeGson()
            .fromJson(SafeGson.getSafeGson().toJson(any), NodeModel::class.java)
    }
    fun resolveResponse(response: ResponseResult<NodeModel>, tips: String): NodeModel {
        val nodeModel = response.data
        // A successful response whose node has null or empty children still falls back to the
        // placeholder.
        if (response.isOkWithData() && nodeModel != null && !nodeModel.children.isNullOrEmpty()) {
            return nodeModel
        } else {
            // In debug builds the server message is appended on a new line below the tips.
            val tips = if (DebugConfig.isDebug()) {
                "$tips\n${response.message}"
            } else {
                tips
            }
            return createEmptyNode(tips)
        }
    }
}
