/*
 * "Select all" node for its siblings. A click pushes this node's selected state to every child of
 * its parent. A listener on the parent's dispatcher sets this node back whenever a sibling
 * changes, so it stays checked only while every counted sibling is selected.
 */
package app.menu.node

import android.view.View
import app.menu.recycler.MenuAdapter
import app.menu.recycler.MenuViewHolder
import app.menu.recycler.lifecycleOwner
import app.resource.LayoutIds
import com.belberio.cpms.lib_common.databinding.NodeItemSelectViewModelBinding
import com.belberio.lib.menu.MenuNode
import logging.AppLogger
import menu2.MenuItem2
import menu2.NodeBuilder

class SelectAllNodeViewModel(
    builder: NodeBuilder
) : MenuItem2(builder) {

    private val layoutRes = LayoutIds.node_item_select_view_model

    override val layoutId: Int get() {
        return layoutRes
    }


    override fun bindHolder(holder: MenuViewHolder, position: Int) {
        val binding = holder.bind() as NodeItemSelectViewModelBinding? ?: return

        // Registered on every bind under one fixed key, which onAttached removes.
        menuNode.parent?.let { parent ->
            parent.dispatcher.addListener("com.node.select.all") { _, node, selected ->
                // nodes of type 105 take no part in select-all
                if (node.nodeModel.nodeType != 105) {
                    // Example: if one sibling becomes selected while another is still unselected,
                    // checkedAll is false and this node is unchecked.
                    val checkedAll = selected && node.isAllSelected()
                    AppLogger.log("NodeLogger", "checkedAll $checkedAll")
                    menuNode.node.setSelected(checkedAll)
                }
            }
        }

        binding.viewModel = this
        binding.lifecycleOwner = holder.lifecycleOwner
        binding.executePendingBindings()
    }

    override fun onItemClick(view: View, position: Int) {
        // Type 105 siblings are set here too, even though the listener ignores them.
        val selected = selectedState.value == true
        menuNode.parent?.children?.forEach {
            it.node.setSelected(selected)
        }
    }

    override fun onAttached(holder: MenuViewHolder, adapter: MenuAdapter) {
        menuNode.parent?.dispatcher?.removeListener("com.node.select.all")
    }

    fun MenuNode.isAllSelected(): Boolean {
        // Returns false when there is no parent or child list; an empty child list counts as all
        // selected.
        return parent?.children
            ?.all {
                it.nodeModel.nodeType == 105 || it.node.isSelected()
            } ?: return false
    }
}
