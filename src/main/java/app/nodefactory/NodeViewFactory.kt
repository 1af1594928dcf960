/*
 * Picks a frame view model for a builder by its numeric node type, each model built from that same
 * builder.
 */
package app.nodefactory

import app.frame.FrameNodeViewModel
import app.frame.TitleFrameNodeViewModel
import app.node2.MenuItem2
import app.node2.NodeBuilder

class NodeViewFactory : MenuItem2.Factory {
    // 按节点类型创建对应的 ViewModel，未知类型返回 null
    override fun create(builder: NodeBuilder): MenuItem2? {
        return when (builder.nodeType) {
            268431361 -> FrameNodeViewModel(builder)
            268431362 -> TitleFrameNodeViewModel(builder)
            else -> null
        }
    }
}
