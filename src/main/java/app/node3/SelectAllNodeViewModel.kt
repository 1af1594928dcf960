/*
 * Menu node that acts as "select all" among its siblings; nodes of type 105 are treated as
 * select-all nodes. When its view is attached, it pushes its own selected state to every sibling.
 * When bound, it listens on the parent's dispatcher and is selected only while every non-105
 * sibling is selected. The listener is registered under a fixed key and removed by that key when
 * an adapter is attached.
 */
package app.node3

import android.view.View
import app.log.AppLogger
import app.menu.adapter.MenuNodeAdapter
import app.menu.adapter.MenuViewHolder
import app.menu.adapter.findHostActivity
import app.node2.MenuItem2
import app.node2.NodeBuilder
import app.resource.LayoutIds
import com.belberio.cpms.lib_common.databinding.NodeItemSelectViewModelCommonBinding
import com.belberio.lib.common.appEngine.menu.MenuNode

class SelectAllNodeViewModel(builder: NodeBuilder) : MenuItem2(builder) {

    override val layoutId = LayoutIds.node_item_select_view_model_common

    override fun bindViewHolder(holder: MenuViewHolder, position: Int) {
        val binding = holder.findBinding<NodeItemSelectViewModelCommonBinding>() ?: return

        // 监听同级节点的选中事件，同步全选状态
        val dispatcher = menuNode.parent?.dispatcher
        dispatcher?.addListener("com.node.select.all") { _, child, selected ->
            // 跳过全选节点
            if (child.nodeModel.nodeType != 105) {
                // A deselected sibling clears select-all at once. A selected one sets it only if
                // areAllChildrenSelected confirms the rest.
                val checkedAll = selected && areAllChildrenSelected(child)
                AppLogger.debug("NodeLogger", "checkedAll $checkedAll")
                menuNode.node.setSelected(checkedAll)
            }
        }

        binding.viewModel = this
        binding.lifecycleOwner = holder.findHostActivity()
        binding.executePendingBindings()
    }

    override fun onViewAttached(view: View, position: Int) {
        // 将全选状态同步到同级所有节点
        val isSelected = selectedState.e() == true
        menuNode.parent?.children?.forEach {
            it.node.setSelected(isSelected)
        }
    }

    override fun onAttachAdapter(holder: MenuViewHolder, adapter: MenuNodeAdapter) {
        this.menuNode.parent?.dispatcher?.removeListener("com.node.select.all")
    }

    private fun areAllChildrenSelected(node: MenuNode): Boolean {
        // A missing parent or children list counts as not all selected, while an empty list counts
        // as all selected.
        return node.parent?.children?.all { child ->
            // 跳过同级全选节点
            if (child.nodeModel.nodeType == 105) {
                true
            } else {
                // 核心判断：子节点必须被选中
                child.node.isSelected()
            }
        } ?: false
    }
}
