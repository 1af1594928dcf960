/*
 * Shows a location's detail as three pager pages under a tab strip, with a loading dialog while
 * data is fetched. deviceId comes from the route's extras, and initData hands it to
 * LocationViewModel as locationId before asking for basic information. The bound layout reads the
 * same view model. Tabs and pages stay in step both ways: a page change selects the matching tab,
 * and a tab tap moves the pager to that tab's index in tabTitles.
 */
package com.belberio.cpms.module_device.view.newLocation

import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.dialog3.LoadingDialogHelper
import app.page.fragment.RouterPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_device.databinding.ActivityLocationDetailNewBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.google.android.material.tabs.TabLayout
import location2.LocationViewModel

@Route(path = "/device/go/location/detail")
class NewLocationDetailActivity : BaseActivityV2<ActivityLocationDetailNewBinding>() {

    private val title = "位置"

    private val viewModel by viewModels<LocationViewModel>()

    /**
     * The order must match the route paths in pagerAdapter, since tab i and page i are paired by
     * index.
     */
    private val tabTitles =
        listOf(
            "基础信息",
            "工单/任务",
            "设备清单",
        )


    /**
     *设备id
     */
    @JvmField
    @Autowired(name = "deviceId")
    var deviceId: String = ""


    override fun initView() {
        viewBinding.viewPager.adapter = pagerAdapter

        viewBinding.lifecycleOwner = this
        viewBinding.viewModel = viewModel

        // 构建tab
        tabTitles.forEach {
            viewBinding.tlContent.addTab(viewBinding.tlContent.newTab().apply {
                text = it
            })

        }

        viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The guard stops a swipe from re-selecting a tab that is already selected, which
                // would fire onTabSelected and set the pager again.
                if (viewBinding.tlContent.selectedTabPosition != position) {
                    viewBinding.tlContent.selectTab(viewBinding.tlContent.getTabAt(position))
                }
            }
        })
        viewBinding.tlContent.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The index is found by comparing the tab's text against each title, so renaming a
                // tab without updating tabTitles yields -1.
                viewBinding.viewPager.currentItem = tabTitles.indexOf(tab?.text)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

    }

    override fun initData() {

        // Assigned first so the view model already holds the id when requestBasicInfos runs.
        viewModel.locationId = deviceId
        viewModel.requestBasicInfos()

        // A true value shows the dialog and a false value dismisses it, so each show needs a later
        // false to close it.
        viewModel.loading.observe(this) {
            if (it) {
                LoadingDialogHelper.showDialog("加载中")
            } else {
                LoadingDialogHelper.dismissDialog()
            }
        }

    }

    override fun getHeadTitle(): String {
        return title
    }

    /**
     * Built lazily on first use in initView; path i is the page shown under tabTitles[i].
     */
    private val pagerAdapter by lazy {
        RouterPagerAdapter(this, listOf(
            "/device/go/location/fragment/basic",
            "/device/go/location/fragment/lists",
            "/device/go/location/fragment/resources"
        ))
    }

}
