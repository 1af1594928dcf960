/*
 * Supplies one pager page per TabItem in the model's list. The item count is the list size, and
 * each fragment is made by calling the factory of the tab at the requested position.
 */
package app.foodcheck

import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment

class TabPagerAdapter(
    private val tabModel: TabCardModel,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return tabModel.getTabList().size
    }

    override fun createFragment(position: Int): Fragment {
        return tabModel.getTabList()[position].getAction()()
    }
}
