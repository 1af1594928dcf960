/*
 * Vertical-pager variant of a node view model: it hands PagerLayoutViewModel the layout id plus
 * the list and pager views from its binding, and the parent keeps the shared pager logic.
 */
package app.filter.impl

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.resource.LayoutIds
import com.belberio.cpms.lib_common.databinding.NodeInternalVerticalPager2LayoutViewModelBinding
import com.belberio.lib.common.filter.model.NodeModel

class VerticalPagerNodeViewModel(
    model: NodeModel,
) : PagerLayoutViewModel<NodeInternalVerticalPager2LayoutViewModelBinding>(model) {
    override fun getViewType(): Int =
        LayoutIds.nodeInternalVerticalPager2LayoutViewModel

    override fun getListView(viewBinding: NodeInternalVerticalPager2LayoutViewModelBinding): RecyclerView =
        viewBinding.nodeList

    override fun getPager(viewBinding: NodeInternalVerticalPager2LayoutViewModelBinding): ViewPager2 =
        viewBinding.nodePager

    override fun bindData(
        viewBinding: NodeInternalVerticalPager2LayoutViewModelBinding,
        position: Int
    ) {
        // The parent's binding runs first, and then the binding's viewModel is set to this
        // instance so the layout's expressions read from it.
        super.bindData(viewBinding, position)
        viewBinding.viewModel = this
    }
}
