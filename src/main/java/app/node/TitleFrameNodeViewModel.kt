/*
 * A menu node item whose data-bound layout has a frame that hosts the child menu. Binding wires
 * the frame, this view model and the holder's lifecycle owner into the generated binding.
 */
package app.node

import androidx.annotation.LayoutRes
import app.menu.recycler.MenuViewHolder
import app.menu.recycler.lifecycleOwner
import app.menu3.LayoutConstants
import app.menu3.NodeLogger
import app.menu3.attachMenu
import com.belberio.lib.menu.databinding.NodeInternalTitleFrameViewModelBinding
import menu2.MenuItem2
import menu2.NodeBuilder

internal open class TitleFrameNodeViewModel(
    nodeBuilder: NodeBuilder
) : MenuItem2(nodeBuilder) {

    @get:LayoutRes
    override val layoutId: Int = LayoutConstants.titleFrameNode

    override fun bindHolder(holder: MenuViewHolder, position: Int) {
        // If the holder has no binding of this type, the method returns before logging or
        // disabling anything.
        val binding: NodeInternalTitleFrameViewModelBinding = holder.bind() ?: return
        NodeLogger.verboseTagged(TAG, "onBindView")
        holder.setDisabled(true)
        val frame = binding.frame
        frame.attachMenu(menuNode)
        binding.viewModel = this
        binding.lifecycleOwner = holder.lifecycleOwner
        // Applies the bound values now rather than on the next frame, so the row is complete when
        // bindHolder returns.
        binding.executePendingBindings()
    }

    private companion object {
        const val TAG = "TitleFrameNodeViewModel"
    }
}
