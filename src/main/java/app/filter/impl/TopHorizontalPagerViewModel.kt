/*
 * Pager variant that supplies nodeList and nodePager from its binding and keeps the base defaults
 * of vertical orientation and no swipe input. After the base binding, it sets the pager's height
 * from its children's heights.
 */
package app.filter.impl

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.resource.LayoutIds
import com.belberio.cpms.lib_common.databinding.NodeInternalTopHorizontalPager2LayoutViewModelBinding
import com.belberio.lib.common.filter.model.NodeModel
import app.page.util.dpToPx
import kotlin.math.max
import kotlin.math.min

open class TopHorizontalPagerViewModel(model: NodeModel) :
  PagerLayoutViewModel<NodeInternalTopHorizontalPager2LayoutViewModelBinding>(model) {

  override fun getViewType(): Int =
    LayoutIds.topHorizontalPager2LayoutViewModel

  override fun getListView(viewBinding: NodeInternalTopHorizontalPager2LayoutViewModelBinding): RecyclerView = viewBinding.nodeList

  override fun getPager(viewBinding: NodeInternalTopHorizontalPager2LayoutViewModelBinding): ViewPager2 = viewBinding.nodePager

  override fun bindData(viewBinding: NodeInternalTopHorizontalPager2LayoutViewModelBinding, i: Int) {
    super.bindData(viewBinding, i)
    // Set after super.bindData, so the layout sees this node once the list and pager are bound.
    viewBinding.viewModel = this

    viewBinding.nodePager.let { v ->
      v.layoutParams.apply {
        // 高度取子节点高度之和，并限制在 260dp 到 330dp 之间
        val sum = sumChildrenSize(children2)
        // Example: if dpToPx doubles the value, the bounds are 520 and 660; a sum of 300 becomes
        // 520, 600 stays 600, and 900 becomes 660.
        height = min(max(sum, 260f.dpToPx().toInt()), 330f.dpToPx().toInt())
      }.also {
        // Setting layoutParams again makes the view lay out with the new height.
        v.layoutParams = it
      }
    }
  }
}
