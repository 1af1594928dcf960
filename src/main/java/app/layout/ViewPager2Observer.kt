/*
 * Sets up a ViewPager2 from a node group. It installs an adapter for the group's child type, then
 * moves the pager, without animation, to the child whose selectable state reports selected.
 */
package app.layout

import androidx.viewpager2.widget.ViewPager2
import app.filter.holder.NodeAdapterFactory
import app.filter.node.NodeLogger
import app.filter.node2.NodeGroupViewModel

class ViewPager2Observer(
    private val viewPager2: ViewPager2,
    private val adapterProvider: NodeAdapterFactory
) : LayoutObserver {

    override fun onLayoutChanged(layoutViewModel: NodeGroupViewModel) {
        val layoutType = layoutViewModel.getChildType2()
        bindAdapter(viewPager2, layoutType)

        val childNodes = layoutViewModel.children2
        // If several children are selected, the last one wins. If none is, the current item is
        // left as it is.
        childNodes.forEachIndexed { index, nodeGroupViewModel ->
            val selectableState = nodeGroupViewModel.getSelectableState()
            if (selectableState.isSelected()) {
                NodeLogger.d("InitViewPager2Observer", "setDefault Item $index")
                viewPager2.setCurrentItem(index, false)
            }
        }
    }

    fun bindAdapter(viewPager2: ViewPager2, layoutType: Int) {
        viewPager2.adapter = adapterProvider.createFallbackViewHolder(layoutType)
    }
}
