/*
 * Hosts a ViewPager2 of statistics fragments under a TabLayout, with a toolbar whose up button
 * closes the screen. Fragments are resolved through ARouter, and the pager adapter is built
 * lazily. Tab construction, the login-service lookup and tab width resizing therefore all run when
 * initView first assigns the adapter. The second tab exists only when user info is present and its
 * isDataScopeTwo is false.
 */
package com.belberio.cpms.workbench.dataOverview

import workbench.adapter.FragmentListAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_workbench.databinding.ActivityDataOverviewBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.service.ILoginService
import com.google.android.material.tabs.TabLayoutMediator
import com.blankj.utilcode.util.ScreenUtils

/**
 * 数据统计Activity
 */
@Route(path = "/workbench/go/data/overview")
class DataOverviewActivity :
    BaseActivityV2<ActivityDataOverviewBinding>() {

    /**
     * The mediator maps these titles by position. When only one fragment is built, the second
     * title is never shown.
     */
    private val tabTitles = arrayOf("我的统计", "项目统计")
    private var isSwipeEnabled = false

    /**
     * The mine tab is always added first, so position 0 matches tabTitles[0]. The result holds one
     * or two fragments.
     */
    private fun buildFragments(): List<StatisticsDetailFragment> {
        val fragments = mutableListOf<StatisticsDetailFragment>()
        //my
        fragments.add(ARouter.getInstance()
            .build("/workbench/go/data/department_overview")
            .withString("type", "tab_mine")
            .navigation() as StatisticsDetailFragment)
        // If user info is null, the project tab is skipped and the tab layout keeps its existing
        // width.
        val userInfo = ARouter.getInstance().navigation(ILoginService::class.java).getUserInfo()
        userInfo?.let {
            //project
            if (!it.isDataScopeTwo) {
                fragments.add(
                    ARouter.getInstance()
                        .build("/workbench/go/data/department_overview")
                        .withString("type", "tab_all")
                        .navigation() as StatisticsDetailFragment
                )
            }

            //根据是否隐藏tab调整tab的长度
            val width = ScreenUtils.getScreenWidth() * 0.5 * (if (it.isDataScopeTwo) 0.55 else 0.98)
            // For a 1080 px screen, two tabs give 1080 × 0.5 × 0.98 = 529.2, truncated to 529 px.
            // One tab gives 1080 × 0.5 × 0.55 = 297 px. This step reads binding, so buildFragments
            // must not run before the binding exists.
            binding.tabLayout.layoutParams.width = width.toInt()
        }

        return fragments
    }

    /**
     * Lazy, so buildFragments first runs when initView reads the adapter, after binding is
     * available.
     */
    private val adapter by lazy {
        FragmentListAdapter(supportFragmentManager, lifecycle, buildFragments())
    }

    private fun getPagerAdapter(): FragmentListAdapter<StatisticsDetailFragment> {
        return adapter
    }

    override fun isUseBaseBinding(): Boolean {
        // isSwipeEnabled is only set at its declaration, so this returns false.
        return isSwipeEnabled
    }

    override fun initView() {

        binding.viewPager.apply {
            adapter = getPagerAdapter()
            // The limit is 2, which covers every page the adapter can hold, so both tabs stay
            // alive off screen.
            offscreenPageLimit= tabTitles.size

            // autoRefresh is false and smoothScroll is true. The tab count follows the adapter,
            // not the length of tabTitles.
            TabLayoutMediator(binding.tabLayout, binding.viewPager, false, true) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The navigation icon finishes the activity rather than navigating to a parent screen.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

    }

    override fun initData() {

    }

    companion object

}
