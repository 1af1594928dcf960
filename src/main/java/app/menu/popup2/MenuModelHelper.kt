/*
 * Builds the NodeModel a menu shows from a network response, and falls back to a single tip node
 * when there is nothing to show.
 */
package app.menu.popup2

import app.menu.node2.NodeModelFactory
import com.belberio.lib.common.appEngine.menu.model.NodeModel
import config.DebugConfig
import network.ResponseResult

object MenuModelHelper {
    /**
     * Wraps the tip text in one child node of nodeType 10, the code that AppInitializer maps to
     * the empty-view layout.
     */
    fun createEmptyNode(tips: String): NodeModel {
        // 数据为空提示
        return NodeModelFactory.create("", 0, listOf(
            NodeModel(title = tips, nodeType = 10)
        ))
    }

    fun createNodeOrTips(response: ResponseResult<NodeModel>, tips: String): NodeModel {
        val nodeModel = response.data
        if (response.isOkWithData && nodeModel != null && !nodeModel.children.isNullOrEmpty()) {
            return nodeModel
        }
        // In debug builds the server message is appended on a new line: tips "No data" with
        // message "timeout" becomes "No data\ntimeout".
        val displayTips = if (DebugConfig.isDebug()) {
            "$tips\n${response.message}"
        } else {
            null
        }
        return createEmptyNode(displayTips ?: tips)
    }
}
