/*
 * Hands ViewPager2 a fixed list of fragments built by the caller, so the page count and page order
 * follow that list exactly.
 */
package location

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import base.BaseFragment

class FragmentListAdapter(
    val fragments: List<BaseFragment>, fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {


    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): BaseFragment {
        return fragments[position]
    }


}
