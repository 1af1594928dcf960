/*
 * Pages one fragment per meter tab, routed through ARouter at the tab path with the shared
 * relation object and the tab type as arguments; a missing tab or a non-Fragment route result
 * yields a blank Fragment.
 */
package app.meter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter

class DetailPagerAdapter(
    fragment: Fragment,
    val data: MeterSubpageDetailInfo
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return data.meterTabs.size
    }

    override fun createFragment(position: Int): Fragment {
        val tab = data.meterTabs.getOrNull(position) ?: return Fragment()
        return ARouter.getInstance().build(tab.path)
            .withSerializable("garsaRel", data.garsaRel)
            .withInt("garsaRelType", tab.tabType)
            .navigation() as? Fragment
            ?: Fragment()
    }
}
