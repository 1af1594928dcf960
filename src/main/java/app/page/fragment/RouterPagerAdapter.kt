/*
 * ViewPager2 adapter whose pages are either Fragments built from route paths through ARouter or a
 * Fragment list passed in, resolved once on first access. Item ids are the fragments' hash codes,
 * and containsItem checks ids against that same list.
 */
package app.page.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 基于路由地址或Fragment列表的通用Fragment分页适配器
 *
 */
class RouterPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val routerList: List<String> = emptyList(),
    private val fragmentList: List<Fragment> = emptyList()
) : FragmentStateAdapter(fragmentActivity) {

    // 路由列表不为空时按路由创建Fragment，否则使用传入的Fragment列表
    val fragment: List<Fragment> by lazy {
        // Routes win when both lists are given; each route is navigated once, and a target that is
        // not a Fragment fails the cast.
        if (routerList.isNotEmpty()) {
            routerList.map { (com.alibaba.android.arouter.launcher.ARouter.getInstance().build(it).navigation() as Fragment) }
        } else {
            fragmentList
        }
    }


    override fun getItemId(position: Int) = fragment[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean {
        return fragment.map { it.hashCode().toLong() }.contains(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        val fragments = fragment
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragment.size

    }
}
