/*
 * Supplies a ViewPager2 with two fixed pages, each a Fragment fetched from ARouter by its route
 * path.
 */
package app.fenvilin

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter

class ConfirmSubmitPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Position 0 yields the confirm route and every other position the submit route; the cast
     * throws if navigation returns something that is not a Fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            ARouter.getInstance().build("/mibevex/list/confirm").navigation() as Fragment
        } else {
            ARouter.getInstance().build("/mibevex/list/submit").navigation() as Fragment
        }
    }

}
