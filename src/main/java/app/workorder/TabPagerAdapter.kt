/*
 * Pages a TabListModel. The page count is the size of its tab list, and each page's fragment comes
 * from calling that tab's tabAction for the requested position.
 */
package app.workorder

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import z2.BaseFragment

//组装
class TabPagerAdapter(
    private val model: TabListModel,
    fm: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return model.tabList.size
    }

    override fun createFragment(position: Int): BaseFragment {
        return model.tabList[position].tabAction()
    }
}
