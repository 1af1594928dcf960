/*
 * Hosts the task list screen as a ViewPager2 of TaskPageFragment pages built through ARouter, with
 * a tab row that has either one or two tabs. The second tab is added or removed according to the
 * logged-in user's data scope. Page selection, bus events and the overtime button all edit the
 * shared taskViewModel.listRequest and then call loadPage(). taskViewModel.totalCount holds the
 * last selected tab index, and the page callback and the overtime handler both compare against it.
 */
package com.belberio.cpms.task

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.event.EventBus as LiveDataBus
import app.flow.collect
import app.log.AppLogger
import app.page3.BaseStatusFragment
import app.page3.PageHost
import app.provider.ProviderLazy
import app.report2.ReportManager
import app.task.popwindow.WorkerOrderFilterPopup as FilterPopup
import app.task.ui.TaskViewModel
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.task.databinding.FragmentHomeBinding
import com.belberio.cpms.task.view.TaskPageFragment
import com.belberio.lib.service.ICommunityService
import com.belberio.lib.service.ILoginService
import com.google.android.material.tabs.TabLayoutMediator
import workbench.adapter.FragmentListAdapter

@Route(path = "/task/go/main")
class TaskFragment : BaseStatusFragment<FragmentHomeBinding>(), PageHost {

    /**
     * Scoped to the host activity, so this view model and its listRequest outlive this fragment's
     * view.
     */
    private val taskViewModel: TaskViewModel by activityViewModels()

    /**
     * Set by the overtime event and cleared only by the reset event. Gates whether leaving a tab
     * drops the warnStatus filter.
     */
    private var overtimeActive = false

    /**
     * Starts with the single type_mine page. Index 1 exists only after ensureAllTodoTab() runs.
     */
    private val pagerAdapter: FragmentListAdapter<TaskPageFragment> by lazy {
        FragmentListAdapter(childFragmentManager, lifecycle, this.getMineTodoList())
    }

    private val filterPopup by lazy {
        // Each condition chosen in the popup is handed straight to the view model.
        FilterPopup(requireContext(), taskViewModel) {
            taskViewModel.applyCondition(it)
        }
    }

    private val pageChangeListener by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                ReportManager.track("CA02001002")
                // Only indexes 0 and 1 set the query. Any other index keeps the previous query
                // type and team flag.
                when (position) {
                    0 -> {
                        filterPopup.setDataRangeVisible(false)
                        taskViewModel.listRequest.isBelongTeam = null
                        taskViewModel.listRequest.listQueryType = "MY_WAIT_HANDLE_LIST"
                    }

                    1 -> {
                        filterPopup.setDataRangeVisible(true)
                        // Only tab 1 filters by team, using the view model's checkedState. Tab 0
                        // clears the flag.
                        taskViewModel.listRequest.isBelongTeam = taskViewModel.checkedState
                        taskViewModel.listRequest.listQueryType = "ALL_WAIT_HANDLE_LIST"
                    }
                }
                // 离开当前 Tab 时清除超时过滤
                if (taskViewModel.totalCount.value != position) {
                    // The overtime handler stores the target index in totalCount before it
                    // switches tabs. A later selection of that same index therefore keeps
                    // warnStatus 2.
                    if (overtimeActive) {
                        taskViewModel.listRequest.warnStatus = null
                    }
                }

                // The index is stored before the reload, so the next selection compares against
                // this tab.
                taskViewModel.totalCount.value = position
                taskViewModel.loadPage()
            }
        }
    }

    companion object

    private fun getMineTodoList(): List<TaskPageFragment> {
        val list = arrayListOf<TaskPageFragment>()
        list.add(
            (ARouter.getInstance()
                .build("/task/go/todo")
                .withString("type", "type_mine")
                .navigation() as TaskPageFragment)
        )
        return list
    }

    private fun ensureAllTodoTab() {
        // Adds the page only when exactly one exists, so repeated calls never add a third page.
        // The title list then matches the adapter again.
        if (pagerAdapter.itemCount == 1) {
            (ARouter.getInstance()
                .build("/task/go/todo")
                .withString("type", "type_all")
                .navigation() as TaskPageFragment).also { pagerAdapter.addItem(it) }
            taskViewModel.tabs.value = arrayListOf("我的待办", "全部待办")
        }
    }

    private fun removeAllTodoTab() {
        // Drops index 1 and shrinks the titles to one, which makes the tabs observer rebuild the
        // tab row.
        if (pagerAdapter.itemCount > 1) {
            pagerAdapter.removeItem(1)
            taskViewModel.tabs.value = arrayListOf("我的待办")
        }
    }

    private fun updateTabTitle(index: Int, count: String?) {
        binding.tabLayout.getTabAt(index)?.customView?.findViewById<TextView>(
            R.id.tv_tab_count
        )?.apply {
            text = count
            // A null or empty count hides the badge. A missing tab or custom view makes the whole
            // call do nothing.
            isVisible = !count.isNullOrEmpty()
        }
    }

    private fun registerEvents() {
        // These four events differ only in their log text. Each one reloads the current query.
        LiveDataBus.observe("work_order_operation", this) {
            AppLogger.e(pageName, "LiveDataBus - EVENT_WORK_ORDER_OPERATION")
            taskViewModel.loadPage()
        }
        LiveDataBus.observe("task_operation_ok", this) {
            AppLogger.e(pageName, "LiveDataBus - EVENT_TASK_OPERATION_OK")
            taskViewModel.loadPage()
        }
        LiveDataBus.observe("plan_job_refresh", this) {
            AppLogger.e(pageName, "LiveDataBus - EVENT_PLAN_JOB_REFRESH")
            taskViewModel.loadPage()
        }
        LiveDataBus.observe("event_task_page_refresh", this) {
            AppLogger.e(pageName, "LiveDataBus - EVENT_TASK_PAGE_REFRESH")
            taskViewModel.loadPage()
        }
        // 点击超时按钮
        LiveDataBus.observe("event_overtime_clicked", this) {
            // The popup, time range, team flag and type filters are cleared before warnStatus is
            // set to 2, so the reload filters on overtime and query type only. A true value
            // selects the all-list query and tab 1. Any other value selects the my-list query and
            // tab 0.
            overtimeActive = true
            filterPopup.setDataRangeVisible(it.value == true)
            if (it.value == true) taskViewModel.listRequest.listQueryType = "ALL_WAIT_HANDLE_LIST"
            else taskViewModel.listRequest.listQueryType = "MY_WAIT_HANDLE_LIST"
            filterPopup.resetFilter()
            taskViewModel.listRequest.timeRange = null
            taskViewModel.listRequest.isBelongTeam = null
            taskViewModel.clearTypeFilters()
            taskViewModel.listRequest.warnStatus = 2
            taskViewModel.loadPage()

            val isMine = it.value == true
            // 页面所在 Tab 与超时任务不一致时手动切换，切换期间不触发页面回调
            if (taskViewModel.totalCount.value != (if (isMine) 1 else 0)) {
                taskViewModel.totalCount.value = if (isMine) 1 else 0
                // Detaching the callback keeps onPageSelected from rewriting listQueryType and
                // isBelongTeam and from calling loadPage a second time.
                binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
                binding.viewPager.setCurrentItem(if (isMine) 1 else 0, true)
                binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
            }
        }
        LiveDataBus.observe("event_overtime_reset", this) {
            if (overtimeActive) {
                // The page is reloaded only if the overtime filter was still on the request. For
                // example, warnStatus 2 clears to null and reloads, while null only clears the
                // flag.
                val filtered = taskViewModel.listRequest.warnStatus == 2
                taskViewModel.listRequest.warnStatus = null
                overtimeActive = false
                if (filtered) taskViewModel.loadPage()
            }
        }
        val communityService: ICommunityService by ProviderLazy<ICommunityService>(null, ICommunityService::class)
        // Collected in lifecycleScope, so every community emission reloads the list until the
        // fragment is destroyed.
        communityService.observeCommunities().collect(lifecycleScope) {
            AppLogger.e(pageName, "LiveDataBus - Community update")
            taskViewModel.loadPage()
        }
    }

    private fun observeLoginState() {
        (ARouter.getInstance().navigation(ILoginService::class.java) as ILoginService)
            .addUserChangeListener {
                // Scope two removes the all tab, and scope one or three ensures it. A null user or
                // any other scope leaves the tabs as they are. Each call of this method registers
                // one more listener.
                if (it != null && it.isDataScopeTwo) {
                    removeAllTodoTab()
                } else if (it != null && (it.isDataScopeOne || it.isDataScopeThree)) {
                    ensureAllTodoTab()
                }
            }
    }

    override fun onInitView() {
        // Bus observers and the login listener are set up before the adapter is attached. The tab
        // count then follows the current user, and initTabs receives null when no user info
        // exists.
        registerEvents()
        observeLoginState()
        binding.vm = taskViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewPager.adapter = pagerAdapter
        (ARouter.getInstance().navigation(ILoginService::class.java) as ILoginService)
            .getUserInfo()
            ?.let {
                AppLogger.e(pageName, it.isDataScopeTwo.toString())
                if (it.isDataScopeOne || it.isDataScopeThree) ensureAllTodoTab() else removeAllTodoTab()
                taskViewModel.initTabs(it)
            }
            ?: taskViewModel.initTabs(null)

        // Observers are registered against the view, so they end with this fragment's view.
        LiveDataBus.observe("config_community_update", viewLifecycleOwner) {
            AppLogger.e(pageName, "EVENT_CONFIG_COMMUNITY_UPDATE")
            // A community config change registers another login listener through
            // observeLoginState().
            observeLoginState()
        }

        taskViewModel.showFilterPopWindow
            .observe(viewLifecycleOwner) { expanded ->
                filterPopup.apply {
                    if (expanded) showAnchored(binding.clBg) else dismiss()
                    // The dismiss listener is set again on every emission. Dismissing the popup by
                    // any means clears the pending conditions.
                    setOnDismissListener {
                        this.viewModel.clearConditions()
                    }
                }
            }

        taskViewModel.tabs
            .observe(viewLifecycleOwner) { tabs ->
                binding.viewPager.offscreenPageLimit = tabs.size
                // The width scales with the tab count. On a 1080 px screen, one tab gives 1080 ×
                // 0.68 × 0.65 = 477 px, and two tabs give 1080 × 0.68 × 1.1 = 807 px.
                binding.tabLayout.layoutParams.width =
                    (ScreenUtils.getScreenWidth() * 0.68 * (if (tabs.size == 1) 0.65 else tabs.size * 0.55)).toInt()
                // autoRefresh is false, so the tabs are rebuilt only here, once for each emission
                // of the tab list. A new mediator is attached every time.
                TabLayoutMediator(
                    binding.tabLayout,
                    binding.viewPager,
                    false,
                    true
                ) { tab, position ->
                    val customView = tab.setCustomView(R.layout.layout_task_tab).customView
                    // A page without a title keeps the layout's default text.
                    if (position < tabs.size) {
                        customView?.findViewById<TextView>(R.id.tv_tab_title)?.text = tabs[position]
                    }
                }
                    .attach()
            }

        // myTodoBadge is drawn on tab 0 and allTodoBadge on tab 1.
        taskViewModel.allTodoBadge
            .observe(this) { count -> updateTabTitle(1, count) }

        // These badge observers use the fragment itself as owner, not the view lifecycle.
        taskViewModel.myTodoBadge
            .observe(this) { count -> updateTabTitle(0, count) }

        taskViewModel.obnorexSelected
            .observe(this) {
                // Selecting one tag group scrolls the tag strip to the left end, and selecting the
                // other scrolls it to the right end.
                if (it) binding.svTags.fullScroll(View.FOCUS_LEFT)
            }

        taskViewModel.publicSelected
            .observe(this) {
                if (it) binding.svTags.fullScroll(View.FOCUS_RIGHT)
            }
    }

    override fun loadData() {
        // 顶部为状态栏留出间距
        binding.clBg.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        // This callback is detached and reattached while the overtime handler switches tabs
        // programmatically.
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Reports a page view on every resume, separate from the tab-switch event.
        ReportManager.track("CA02001001")
    }

}
