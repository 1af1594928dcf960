/*
 * Binds a TabCardModel to the TabLayout and ViewPager2 under rootView. Each model change installs
 * a new pager adapter, links the tab titles through TabLayoutMediator and swaps the page-change
 * callback. The model's tabIndex holder carries the selected page both ways: page selections write
 * to it, and the tabRefresh block scrolls the pager back to it. lifecycleOwner must be an
 * AppCompatActivity, because its fragment manager hosts the pages.
 */
package app.foodcheck

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import app.mvvm.binding.ModelBinder
import app.report2.ReportManager
import app.res.R_id
import app.util.AppLogger
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabCardHolder(
    model: MutableLiveData<TabCardModel>,
    rootView: View,
    lifecycleOwner: LifecycleOwner
) : ModelBinder<TabCardModel>(model, rootView, lifecycleOwner) {

    // 绑定数据视图
    private val tabLayoutLazy: Lazy<TabLayout> = lazy {
        rootView.findViewById(R_id.tab_layout)
    }

    val viewPagerLazy: Lazy<ViewPager2> = lazy {
        rootView.findViewById(R_id.view_pager)
    }


    private val tabLayout: TabLayout
        get() = tabLayoutLazy.value
    private val viewPager: ViewPager2
        get() = viewPagerLazy.value
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onModelChanged(model: TabCardModel) {
        // The cast throws ClassCastException if the owner is not an AppCompatActivity, for example
        // a Fragment.
        viewPager.adapter = TabPagerAdapter(
            model,
            (lifecycleOwner as AppCompatActivity).supportFragmentManager,
            lifecycleOwner.lifecycle
        )
        // The false and true arguments are autoRefresh and smoothScroll; each tab's title is read
        // from the model by position.
        TabLayoutMediator(tabLayout, viewPager, false, true) { tab, position ->
            tab.text = model.getTabList()[position].getTitle()
        }.attach()
        viewPager.offscreenPageLimit = 1
        // Removing the previous callback first keeps a single listener registered when the model
        // changes more than once.
        pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // 上报食安检查tab切换
                model.getTabIndex().e()?.apply {
                    if (this != position)
                        ReportManager.trackEvent("CA06002001")
                }

                model.getTabIndex().o(position)
            }
        }
        viewPager.registerOnPageChangeCallback(pageChangeCallback!!)
        // The block reads tabIndex, falling back to page 0 when it is null, and smooth-scrolls the
        // pager there.
        model.getTabRefresh().i(lifecycleOwner) {
            AppLogger.e("TabCard", "tabRefresh.observe")
            val index = model.getTabIndex().e() ?: 0
            viewPager.setCurrentItem(index, true)
        }
    }

    fun hide() {

    }
}
