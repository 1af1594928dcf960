/*
 * Binds a TabListModel to a tab strip and a ViewPager2. Each model change installs a new fragment
 * pager adapter, labels the tabs from the tab list, and writes the selected page into the model's
 * tabIndex. An emission on tabRefresh moves the pager back to that stored index, so tabIndex is
 * the state shared between swipes and refresh requests.
 */
package app.workorder

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import app.mvvm.binding.ModelBinder
import app.report2.ReportManager
import app.task.resources.ViewIds
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import pl.AppLogger

//绑定
//1、tab布局，绑定显示（子标签布局）
class TabCardViewHolder(
    model: MutableLiveData<TabListModel>,
    view: View,
    owner: LifecycleOwner
) : ModelBinder<TabListModel>(model, view, owner) {
    private val tabLayout: TabLayout by lazy {
        view.findViewById(ViewIds.w5)
    }

    private val viewPager: ViewPager2 by lazy {
        view.findViewById(ViewIds.i9)
    }

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * The lifecycle owner must be an AppCompatActivity, because its fragment manager hosts the tab
     * pages.
     */
    override fun onModelChanged(model: TabListModel) {
        //加载列表
        //标签、动作
        viewPager.adapter = TabPagerAdapter(
            model,
            (lifecycleOwner as AppCompatActivity).supportFragmentManager,
            lifecycleOwner.lifecycle
        )
        // autoRefresh is false, so the titles are set from this model's tab list when attached and
        // are not re-read on adapter changes.
        TabLayoutMediator(tabLayout, viewPager, false, true) { tab, position ->
            tab.text = model.tabList[position].tabTitle
        }.attach()
        viewPager.offscreenPageLimit = 1
        // Removes the callback registered for the previous model, so only the current model
        // receives page positions.
        pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Tracks only a real switch. The first selection, while tabIndex is still null,
                // and reselecting the same page are not reported.
                if (model.tabIndex.value != null && model.tabIndex.value != position) {
                    ReportManager.trackEvent("CA06002001")
                }
                model.tabIndex.value = position
            }
        }.also { viewPager.registerOnPageChangeCallback(it) }
        model.tabRefresh.observe(lifecycleOwner) { refresh ->
            AppLogger.e("TabCard", "tabRefresh.observe")
            // A null index falls back to the first tab, 0.
            viewPager.setCurrentItem(model.tabIndex.value ?: 0, true)
        }
    }

    fun onRelease() {}
}
