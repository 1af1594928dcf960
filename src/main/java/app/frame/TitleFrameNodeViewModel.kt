/*
 * Binds a titled frame row through data binding. If the holder carries the title-frame binding,
 * row clicks are turned off and the menuNode is bound into the frame view. The binding then gets
 * this item as its view model and the host activity as its lifecycle owner.
 */
package app.frame

import app.menu.adapter.MenuViewHolder
import app.menu.adapter.findHostActivity
import app.node2.MenuItem2
import app.node2.NodeBuilder
import app.nodefactory.NodeLogger
import app.nodefactory.bindMenuNode
import app.resource.LayoutIds
import com.belberio.cpms.lib_common.databinding.NodeInternalTitleFrameViewModelCommonBinding

open class TitleFrameNodeViewModel(builder: NodeBuilder) : MenuItem2(builder) {

    override val layoutId: Int = LayoutIds.TITLE_FRAME_NODE

    override fun bindViewHolder(holder: MenuViewHolder, position: Int) {
        // Nothing is bound if the holder has no binding of this type.
        holder.findBinding<NodeInternalTitleFrameViewModelCommonBinding>()?.run {
            NodeLogger.logDebugTagged("TitleFrameNodeViewModel","onBindView")
            holder.setClickDisabled(true)
            frame.bindMenuNode(menuNode)

            setViewModel(this@TitleFrameNodeViewModel)
            lifecycleOwner = holder.findHostActivity()
            executePendingBindings()
        }
    }
}
