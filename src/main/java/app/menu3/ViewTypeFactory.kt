/*
 * Acts as the MenuItem2.Factory, mapping two exact builder.nodeType codes to FrameNodeViewModel
 * and TitleFrameNodeViewModel; any other type yields null.
 */
package app.menu3

import app.node.FrameNodeViewModel
import app.node.TitleFrameNodeViewModel
import menu2.MenuItem2
import menu2.NodeBuilder

class ViewTypeFactory : MenuItem2.Factory {

    override fun create(builder: NodeBuilder): MenuItem2? {
        return when(builder.nodeType){
            268431361 -> FrameNodeViewModel(builder)
            268431362 -> TitleFrameNodeViewModel(builder)
            else -> null
        }
    }
}
