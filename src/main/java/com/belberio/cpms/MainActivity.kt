/*
 * Hosts the main screen: a pager of routed pages that the user cannot swipe, driven by a bottom
 * tab bar. The page list and the tab list both depend on the same shop permission check, so page
 * index and tab index line up. Tab clicks move the pager and feed a duration report, a view model
 * can select a tab by index, and an event returns to the first tab. When the logged-in user
 * changes, the tabs are rebuilt for comparison and the activity relaunches itself if their labels
 * or count differ. Start-up also registers push, records timing and reports a launch event.
 */
package com.belberio.cpms

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ThreadUtils
import app.provider.ProviderLazy
import app.event.ConsumableEvent
import app.event.EventBus
import app.page3.DialogViewModel
import page.PageContract
import app.page.fragment.RouterPagerAdapter
import flow.collect
import app.task.detail.OfflineTaskCacheManager
import app.draft.DraftManager
import app.startup.timing.StartupTimer
import app.report2.ReportManager
import app.upgrade.UpgradeService
import app.core.ImageLoader
import app.core.NewAppSwitchUtil
import app.core.PushChannelChecker
import com.belberio.cpms.databinding.ActivityMainBinding
import com.belberio.cpms.task.custom.CustomTabView
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.push.CpmsPushHelper
import com.belberio.lib.debug.DebugToolInit
import com.belberio.lib.service.ICommunityService
import com.belberio.lib.service.ILoginService
import utils.AppLogger
import utils.DebugConfig
import utils.DeviceUtils
import utils.ToastUtils2

@Route(path = "/app/go/main")
class MainActivity : BaseActivity(), CustomTabView.OnTabCheckListener, PageContract {

    private val binding: ActivityMainBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    private val tabView: CustomTabView by lazy { binding.customTabContainer }
    private val loginService: ILoginService by ProviderLazy(null, ILoginService::class)
    private val communityService: ICommunityService by ProviderLazy(null, ICommunityService::class)
    private val viewModel: DialogViewModel by viewModels()
    /**
     * Start time in milliseconds of the current visit to tab 0; -1 means no visit is being timed,
     * so leaving another tab reports nothing.
     */
    private var tabEnterTime = -1L

    private fun showPasswordChangeSuccess(@Suppress("UNUSED_PARAMETER") event: ConsumableEvent) {
        ToastUtils2.show(resources.getString(R.string.password_change_success))
    }

    private fun resetTabToFirst(@Suppress("UNUSED_PARAMETER") event: ConsumableEvent) {
        tabView.setCurrentItem(0)
    }

    override fun getContentView(): View = binding.root

    override fun onInitView() {
        // Both observers are bound to this activity as owner; the overtime event sends the tab bar
        // back to position 0.
        EventBus.observe("password_change", this, ::showPasswordChangeSuccess)
        EventBus.observe("event_overtime_clicked", this, ::resetTabToFirst)

        communityService.clearCommunity()
        communityService.fresh()
        // When a user with a project number arrives, that project is selected at once. If the
        // community list is still empty, it is fetched and the selection is retried after 3000 ms,
        // in case the list has loaded by then.
        loginService.addUserChangeListener { user ->
            user?.projectNo?.let {
                val list = communityService.getCommunityList()
                if (list.isNullOrEmpty()) {
                    communityService.fresh()
                    // 防止项目列表未获取时，选择项目失败
                    ThreadUtils.runOnUiThreadDelayed({
                        communityService.selectCommunity(it)
                    }, 3000)
                }
                communityService.selectCommunity(it)
            }
        }
        NewAppSwitchUtil.loadConfig()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Recorded before super.onCreate so the timing starts ahead of the base class setup.
        StartupTimer.instance.recordMainStart()
        super.onCreate(savedInstanceState)
        registerPush()
        // The launch event is reported only when user info exists; a missing user id or push
        // client id is sent as an empty string.
        loginService.getUserInfo()?.let { loginInfo ->
            val registrationId = CpmsPushHelper.instance.getClientId(this)
            ReportManager.track(
                "CA01001002",
                mapOf(
                    "user_id" to (loginInfo.id ?: ""),
                    "registration_id" to (registrationId ?: ""),
                    "device_id" to DeviceUtils.deviceId()
                )
            )
        }
    }

    override fun onDestroy() {
        AppLogger.e(simpleName2, "onDestroy-----------------")
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Realigns the pager with the tab bar on resume, without animation, if the two have
        // drifted apart.
        if (binding.viewpagerContent.currentItem != tabView.selectedIndex) {
            binding.viewpagerContent.setCurrentItem(tabView.selectedIndex, false)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus change, gained or lost, not only the first.
        StartupTimer.instance.recordColdStartEnd()
        AppLogger.i(simpleName2, "onWindowFocusChanged")
    }

    override fun loadData() {
        setupViewPager()
        setupTabs(buildTabs())
        UpgradeService().checkUpdate(application)
        PushChannelChecker.runCheck()
        OfflineTaskCacheManager.scheduleCacheUpdate()
        DraftManager.registerNetworkListener()
        ImageLoader.initAll()
        // 用户信息变化后，标签页与当前用户不一致时重建页面
        loginService.observeUser().collect(lifecycleScope) { loginInfo ->
            loginInfo?.let {
                // First check: a non-empty first tab label that differs from a freshly built one
                // triggers a relaunch and ends this emission, so the count check below is skipped.
                if (!tabView.tabs.firstOrNull()?.getText().isNullOrEmpty() && tabView.tabs.firstOrNull()?.getText() != buildTabs().first().getText()) {
                    recreateMain()
                    return@collect
                }
                // Second check: a change in shop permission changes the count, for example 4 tabs
                // with the shop tab against 3 without, which also forces a relaunch.
                if (tabView.tabs.size != buildTabs().size) {
                    recreateMain()
                }
            }
        }
    }

    /**
     * The order here must match buildTabs, since tab position i selects page i; both add the shop
     * entry under the same permission check.
     */
    private fun buildPageRoutes(): ArrayList<String> {
        return arrayListOf<String>().apply {
            add("/workbench/go/main/new")
            add("/todo/go/home")
            if (hasShopPermission()) {
                add("/shop/main/v3")
            }
            add("/mine/go/main")
        }
    }

    private fun setupViewPager() {
        val routes = buildPageRoutes()
        // Keeping every route offscreen means no page is destroyed when switching tabs.
        binding.viewpagerContent.offscreenPageLimit = routes.size
        // Swiping is off, so only tab clicks, onResume and the view model change pages.
        binding.viewpagerContent.setUserInputEnabled(false)
        binding.viewpagerContent.adapter = RouterPagerAdapter(this, routes)
    }

    private fun setupTabs(tabs: ArrayList<CustomTabView.TabData>) {
        // Clears old tab views first so calling this again does not duplicate tabs.
        tabView.removeAllViews()
        tabs.forEach { tabView.addTab(it) }
        tabView.updateTabWidths()
        tabView.onTabCheckListener = this
        // Lets other screens select a tab by posting an index to the shared view model.
        viewModel.iconRes.observe(this) { tabIndex -> tabView.setCurrentItem(tabIndex) }
        tabView.setCurrentItem(0)
    }

    private fun hasShopPermission(): Boolean {
        return loginService.checkPermission("shop:list:view")
    }

    private fun buildTabs(): ArrayList<CustomTabView.TabData> {
        val tabs = arrayListOf<CustomTabView.TabData>()
        // 工作台
        val workItemNormalColor = ContextCompat.getColor(applicationContext, R.color.tab_normal_new)
        val workItemSelectedColor =
            ContextCompat.getColor(applicationContext, R.color.tab_selected_new)
        tabs.add(
            CustomTabView.TabData(
                R.drawable.ic_tab_work_normal,
                R.drawable.ic_tab_work_selected_new,
                workItemNormalColor,
                workItemSelectedColor,
                "${getString(R.string.tab_workbench)}"
            )
        )
        // 我的任务
        val taskItemNormalColor = ContextCompat.getColor(applicationContext, R.color.tab_normal_new)
        val taskItemSelectedColor =
            ContextCompat.getColor(applicationContext, R.color.tab_selected_new)
        tabs.add(
            CustomTabView.TabData(
                R.drawable.ic_tab_task_normal,
                R.drawable.ic_tab_task_selected_new,
                taskItemNormalColor,
                taskItemSelectedColor,
                "${getString(R.string.tab_home)}"
            )
        )
        // 积分兑换
        if (hasShopPermission()) {
            val shopItemNormalColor =
                ContextCompat.getColor(applicationContext, R.color.tab_normal_new)
            val shopItemSelectedColor =
                ContextCompat.getColor(applicationContext, R.color.tab_selected_new)
            tabs.add(
                CustomTabView.TabData(
                    R.drawable.ic_tab_shop_normal,
                    R.drawable.ic_tab_shop_selected,
                    shopItemNormalColor,
                    shopItemSelectedColor,
                    "${getString(R.string.tab_shop)}"
                )
            )
        }
        // 我的
        val myItemNormalColor =
            ContextCompat.getColor(applicationContext, R.color.tab_normal_new)
        val myItemSelectedColor =
            ContextCompat.getColor(applicationContext, R.color.tab_selected_new)
        tabs.add(
            CustomTabView.TabData(
                R.drawable.ic_tab_profile_normal,
                R.drawable.ic_tab_profile_selected_new,
                myItemNormalColor,
                myItemSelectedColor,
                "${getString(R.string.tab_mine)}"
            ) {
                if (DebugConfig.isDebugEnabled) {
                    DebugToolInit.starDebugTool()
                }
            }
        )
        return tabs
    }

    override fun onTabChecked(checked: Boolean, view: View, position: Int) {
        // Any tab except the first posts a reset event.
        if (position != 0) {
            EventBus.post("event_overtime_reset")
        }
        binding.viewpagerContent.setCurrentItem(position, false)
        trackPageDuration(position)
    }

    private fun recreateMain() {
        AppLogger.i(simpleName2, "recreate------------------")
        // Opens a fresh instance of this same route with CLEAR_TOP, then finishes the current one.
        ARouter.getInstance().build("/app/go/main").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation()
        finish()
    }

    private fun registerPush() {
        CpmsPushHelper.instance.preInit(this)
        CpmsPushHelper.instance.initialize(this)
    }

    /**
     * Leaving tab 0 reports the time spent there in whole seconds. For example, entering at 10000
     * ms and leaving at 73500 ms gives 63500 / 1000 = 63. The start time is then reset, so each
     * visit is reported at most once.
     */
    private fun trackPageDuration(position: Int) {
        val isTask = position == 0
        if (isTask) {
            tabEnterTime = System.currentTimeMillis()
            return
        }
        if (tabEnterTime > 0) {
            val duration = System.currentTimeMillis() - tabEnterTime
            ReportManager.track(
                "CA11001002",
                mapOf("duration" to (duration / 1000))
            )
            tabEnterTime = -1L
        }
    }
}
