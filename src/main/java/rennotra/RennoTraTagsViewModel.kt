/*
 * Binds a tag-style node whose isVisible is always false and which reports itself through
 * onNodeClick, but only for clicks made while its selectable state is selected.
 */
package rennotra

import app.filter.model.BaseNode
import app.filter.model.BindingNode
import com.belberio.cpms.module_shop.databinding.RennoTraTagsViewModelBinding
import com.belberio.lib.common.filter.model.NodeModel
import shop.resource.LayoutIds

class RennoTraTagsViewModel(model: NodeModel, val onNodeClick:(BaseNode)->Unit):BindingNode<RennoTraTagsViewModelBinding>(model){

    override fun isVisible(): Boolean {
        return false
    }

    override fun bindItem(viewBinding: RennoTraTagsViewModelBinding, position: Int) {
        viewBinding.viewModel=this
        // Clicks while the selectable state is not selected report nothing.
        getSelectableState().setOnNodeClickListener { _, _, _ ->
            if (getSelectableState().isSelected()){
                onNodeClick(this@RennoTraTagsViewModel)
            }
        }
    }

    override fun getViewType(): Int {
        return LayoutIds.shop_node_tags_view_model
    }
}
