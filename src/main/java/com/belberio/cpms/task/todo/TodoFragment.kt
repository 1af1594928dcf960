package com.belberio.cpms.task.todo

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import click.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.lib_common.databinding.NodeTagSolidViewModelBinding
import com.belberio.cpms.task.databinding.FragmentTodoBinding
import com.belberio.lib.menu.MenuNode
import com.belberio.lib.menu.model.NodeModel
import com.belberio.lib.service.ICommunityService
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ui.spacing.SpacingDecoration
import dimen.dpToPx
import app.event.ConsumableEvent
import app.event.EventBus
import app.core.startActivityForResult
import app.core.toArrayList
import log.AppLogger
import app.menu3.attachDataProviderToRecycler
import bindingnode.BindingNodeItem
import app.page3.BaseBindingFragment
import app.page3.DialogViewModel
import app.report2.ReportManager
import router.RouterHelper
import todo2.TodoTabAdapter
import todo2.TodoTabViewModel
import todo.TodoHomeViewModel
import todo.TodoSharedViewModel
import util.collect

@Route(path = "/todo/go/home")
class TodoFragment : BaseBindingFragment<FragmentTodoBinding>() {
    /**
     * Set in onResume and read in onPause to work out the visible duration.
     */
    private var resumeTimeMillis: Long = 0

    /**
     * The first two view models are activity-scoped, so other screens in the same activity share
     * them; pagerViewModel belongs to this fragment only.
     */
    private val taskViewModel by activityViewModels<DialogViewModel>()
    private val todoViewModel by activityViewModels<TodoSharedViewModel>()
    private val pagerViewModel by viewModels<TodoHomeViewModel>()

    /**
     * Created on first access, which is when loadData sets the pager adapter; the tab fetch starts
     * then and fills the adapter through the setData callback.
     */
    private val tabAdapter by lazy {
        val adapter = TodoTabAdapter(this)
        pagerViewModel.fetchTabs(adapter::setData)
        adapter
    }

    /**
     * Built lazily because it reads binding.rvTags, so it must not be touched before the view
     * binding exists.
     */
    private val tagAdapter by lazy {
        binding.rvTags.attachDataProviderToRecycler().apply {
            factory.setNodeFactory { builder ->
                BindingNodeItem(builder, NodeTagSolidViewModelBinding::class.java) { viewBinding ->
                    viewBinding.viewModel = this
                }
            }

            // Uses an empty map when the node has no context. Index is the node's position among
            // its siblings, so the third sibling scrolls to 2; a missing parent or sibling list
            // gives -1 and skips the scroll.
            nodeListener.addClickListener("com.todo.tag") { _, node ->
                todoViewModel.updateNodeContext(node.nodeContext() ?: hashMapOf())
                val index = node.parent?.children?.indexOf(node) ?: -1
                if (index > -1) {
                    binding.rvTags.smoothScrollToPosition(index)
                }
                // 埋点
                node.nodeModel.title?.let {
                    // Tracking is skipped when the tag has no title.
                    ReportManager.track("CA12001004", mapOf(Pair("tag", it)))
                }
            }
            // The 8 dp edge spacing is converted to whole pixels first.
            SpacingDecoration.builder()
                .addHorizontalEdges(8.0f.dpToPx().toInt())
                .attachTo(binding.rvTags)
        }
    }

    private val pageChangeListener by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            /**
             * Fires on every page selection, including programmatic changes from the tips observer
             * below.
             */
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                ReportManager.track("CA02001002")
                if (position == 0) {
                    taskViewModel.dialogShown.value = false
                }
                tabAdapter.getItems().forEachIndexed { index, it ->
                    val tabViewModel = it as TodoTabViewModel
                    val selected = index == position
                    // logTabEvent runs only when a tab becomes newly selected, so a tab that is
                    // already flagged does not log again.
                    if (selected && tabViewModel.selected.value != true) {
                        pagerViewModel.logTabEvent()
                    }
                    tabViewModel.selected.value = selected
                    // This is read back after the assignment, so it matches `selected`: exactly
                    // the tab at `position` becomes selectedTab.
                    if (tabViewModel.selected.value == true) {
                        pagerViewModel.selectedTab.value = tabViewModel
                        AppLogger.logDebug("Todo", "changed: ${tabViewModel.getTabInfo()}")
                    }
                }
            }
        }
    }

    override fun onInitView() {
        registerLiveDataBus()
    }

    private fun registerLiveDataBus() {
        EventBus.observe("work_order_operation", this) {
            onWorkOrderOperation(it)
        }
        EventBus.observe("task_operation_ok", this) {
            onTaskOperationOk(it)
        }
        EventBus.observe("plan_job_refresh", this) {
            onObnoRexRefresh(it)
        }

        EventBus.observe("event_task_page_refresh", this) {
            onTaskPageRefresh(it)
        }
        EventBus.observe("review_data_refresh", this) {
            onReviewDataRefresh(it)
        }

        // On each community emission the shared list is refreshed and the tag nodes are fetched
        // again. The returned root is copied with selected = true before it is bound; a null
        // result binds nothing.
        val service: ICommunityService =
            RouterHelper.getInstance().navigation(ICommunityService::class.java)
        service.observeCommunities().collect(owner = lifecycleScope) {
            AppLogger.logInfo(pageName, "LiveDataBus - Community update")
            todoViewModel.notifyRefresh()
            pagerViewModel.fetchNodes().collect(owner = lifecycleScope) {
                it.data?.copy(selected = true)?.let { node -> tagAdapter.bindModel(node) }
            }
        }
    }

    private fun onWorkOrderOperation(event: ConsumableEvent) {
        AppLogger.logInfo(pageName, "LiveDataBus - EVENT_WORK_ORDER_OPERATION")
        todoViewModel.notifyRefresh()
    }

    private fun onTaskOperationOk(event: ConsumableEvent) {
        AppLogger.logInfo(pageName, "LiveDataBus - EVENT_TASK_OPERATION_OK")
        // 任务操作成功，刷新待办列表
        todoViewModel.notifyRefresh()
    }

    private fun onObnoRexRefresh(event: ConsumableEvent) {
        AppLogger.logInfo(pageName, "LiveDataBus - EVENT_PLAN_JOB_REFRESH")
        // 刷新待办列表
        todoViewModel.notifyRefresh()
    }

    private fun onTaskPageRefresh(event: ConsumableEvent) {
        AppLogger.logInfo(pageName, "LiveDataBus - EVENT_TASK_PAGE_REFRESH")
        // 刷新待办列表
        todoViewModel.notifyRefresh()
    }

    /**
     * Unlike the other handlers, this one refreshes without logging.
     */
    private fun onReviewDataRefresh(event: ConsumableEvent) {
        // 刷新待办列表
        todoViewModel.notifyRefresh()
    }

    /**
     * Called by the mediator for each tab. It stores the tab view model in cardCounts under its
     * tab type, so two tabs of one type leave only the later one. The custom view uses
     * viewLifecycleOwner so its bindings stop with the view.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val tabViewModel = tabAdapter.getItems()[position] as TodoTabViewModel
        todoViewModel.cardCounts[tabViewModel.getTabInfo().type] = tabViewModel
        val view = tabViewModel.run {
            createBinding(layoutInflater).apply {
                lifecycleOwner = viewLifecycleOwner
            }.root
        }
        tab.customView = view
    }

    override fun loadData() {
        binding.viewModel = pagerViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewPager.adapter = tabAdapter
        // autoRefresh is false, so tabs are not rebuilt automatically when adapter data changes;
        // smoothScroll is true.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false, true) { tab, position ->
            configureTab(tab, position)
        }.attach()

        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)

        // Only the two known codes move the pager. Any non-empty value is then cleared so the same
        // tip is not applied again.
        taskViewModel.tips.observe(this) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            if (it == "MY_WAIT_HANDLE_LIST_V2") {
                binding.viewPager.currentItem = 0
            } else if (it == "MY_HANDLED_LIST_V2") {
                binding.viewPager.currentItem = 1
            }
            taskViewModel.tips.value = null
        }

        // Sends the current tag models to the manager screen and reorders the children by where
        // each title appears in the returned list.
        binding.sortTag.setDebouncedClickListener {
            val activity = activity ?: return@setDebouncedClickListener
            val nodes = tagAdapter.currentNode?.children?.map { it.nodeModel }.toArrayList()
            RouterHelper.getInstance().build("/todo/tag/manager")
                .withSerializable("common_data", nodes)
                .startActivityForResult(activity) { data ->
                    val insets = data.getSerializableExtra("common_data") as? ArrayList<NodeModel> ?: return@startActivityForResult
                    // Titles missing from the result get index -1 and sort first. For example,
                    // children A,B,C with returned titles B,A become C,B,A.
                    val titles = insets.map { it.title }
                    tagAdapter.currentNode?.apply {
                        val sortedNodes = children?.sortedWith { o1, o2 ->
                            compareValues(
                                titles.indexOf(o1.nodeModel.title),
                                titles.indexOf(o2.nodeModel.title)
                            )
                        }
                        // The list is replaced in place only when children is an ArrayList, and
                        // observers are then notified through observable.onChanged.
                        if (sortedNodes.isNullOrEmpty().not()) {
                            (children as? ArrayList<MenuNode>)?.apply {
                                clear()
                                addAll(sortedNodes!!)
                                observable.onChanged()
                            }
                        }
                    }
                }
        }
    }

    override fun onPause() {
        super.onPause()
        // 埋点
        val duration = System.currentTimeMillis() - resumeTimeMillis
        ReportManager.track(
            "CA12001003",
            mapOf(Pair("duration", duration / 1000))
        )
    }

    override fun onResume() {
        super.onResume()
        // The current tab event is also logged on every resume, not only on page changes.
        pagerViewModel.logTabEvent()
        // 开始停留计时
        resumeTimeMillis = System.currentTimeMillis()
    }
}
