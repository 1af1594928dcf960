package com.belberio.cpms.module_device.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_device.databinding.FragmentDeviceTodoBinding
import com.belberio.lib.common.view.webview.WebViewActivity
import com.belberio.lib.service.ILoginService
import click.setDebouncedClickListener
import app.event.EventBus
import app.page3.BaseStatusFragment
import device.network.LayoutIds
import device.network.TodoLabelIds
import app.ui.ClassifyPageView
import util.ResourceUtil
import app.device.DeviceInfoViewModel

/**
 * Route路由地址：`/device/detail/todo`<br />
 * 设备详情 - TODO列表
 */
@Route(path = "/device/detail/todo")
internal class DeviceTodoFragment : BaseStatusFragment<FragmentDeviceTodoBinding>(), ClassifyPageView {

    /**
     * 由路由自动注入<br />
     * from，来源
     */
    @Autowired(name = "from")
    @JvmField
    var sourceType: Int = 0

    /**
     * 由路由自动注入<br />
     * id，设备id
     */
    @Autowired(name = "id")
    @JvmField
    var deviceId: String = ""

    /**
     * Scoped to the host activity, so the adapters and LiveData are shared with the activity's
     * other fragments, and the same instances are reattached whenever this view is rebuilt.
     */
    private val viewModel: DeviceInfoViewModel by activityViewModels()
    /**
     * True while the "all" tab is shown; while false, the refreshing observer drives the empty
     * view for the "my" tab.
     */
    private var allTodoSelected = false

    override fun onInitView() {
        // 刷新页面数据
        EventBus.observe("plan_job_refresh", this) {
            refreshTodoData()
        }
        refreshTodoData()

        // A single loading flag drives both spinners, so a pull on either list shows refreshing on
        // both until loading turns false.
        viewModel.loading.observe(this) { refreshing ->
            binding.swipeRefreshLayout.isRefreshing = refreshing
            binding.swipeRefreshLayoutAll.isRefreshing = refreshing
        }

        // Only the "my" tab's empty/content state follows this flag; while "all" is selected,
        // changes are skipped, and the flag is read again when the "my" tab is tapped.
        viewModel.refreshing.observe(this) { refreshing ->
            if (allTodoSelected) {
                return@observe
            }

            if (refreshing) {
                showEmptyView(ResourceUtil.getString(TodoLabelIds.todo_empty))
            } else {
                showContent()
            }
        }


        // The count is banded: 150 shows the overflow text, 0 or a negative value shows the none
        // text, and 7 is formatted into my_todo_count.
        viewModel.pageCount.observe(this) { pageCount ->
            when {
                pageCount > 99 -> binding.tvMyTodo.text = ResourceUtil.getString(TodoLabelIds.my_todo_overflow)
                pageCount <= 0 -> binding.tvMyTodo.text = ResourceUtil.getString(TodoLabelIds.my_todo_none)
                else -> binding.tvMyTodo.text = String.format(ResourceUtil.getString(TodoLabelIds.my_todo_count), pageCount)
            }
        }

        // The same banding applies to the "all" tab label, fed from deleteCount.
        viewModel.deleteCount.observe(this) {
            when {
                it > 99 -> binding.tvAllTodo.text = ResourceUtil.getString(TodoLabelIds.all_todo_overflow)
                it <= 0 -> binding.tvAllTodo.text = ResourceUtil.getString(TodoLabelIds.all_todo_none)
                else -> binding.tvAllTodo.text = String.format(ResourceUtil.getString(TodoLabelIds.all_todo_count), it)
            }
        }
    }

    /**
     * 刷新TODO设备数据
     */
    private fun refreshTodoData() {
        // Both loads use the route-injected sourceType and deviceId, which are 0 and an empty
        // string if injection has not set them.
        viewModel.loadAllTodos(sourceType, deviceId)
        viewModel.loadMyTodos(sourceType, deviceId)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        FragmentDeviceTodoBinding.inflate(inflater, parent, false)

    override fun loadData() {
        // Tapping an unchecked tab checks it, unchecks the other tab, swaps which swipe layout is
        // visible and re-evaluates the empty view; tapping the tab that is already checked does
        // nothing.
        binding.tvMyTodo.setDebouncedClickListener {
            if (!isChecked) {
                isChecked = true
                binding.tvAllTodo.isChecked = false

                allTodoSelected = false
                binding.swipeRefreshLayout.visibility = View.VISIBLE
                binding.swipeRefreshLayoutAll.visibility = View.GONE

                // Needed because the refreshing observer ignored changes while the "all" tab was
                // shown.
                if (viewModel.refreshing.value == true)
                    showEmptyView(ResourceUtil.getString(TodoLabelIds.todo_empty))
                else showContent()
            }
        }
        binding.tvAllTodo.setDebouncedClickListener {
            if (!isChecked) {
                isChecked = true
                binding.tvMyTodo.isChecked = false

                allTodoSelected = true
                binding.swipeRefreshLayout.visibility = View.GONE
                binding.swipeRefreshLayoutAll.visibility = View.VISIBLE

                // The "all" tab reads loading2 rather than refreshing to choose between the empty
                // view and the content.
                if (viewModel.loading2.value == true)
                    showEmptyView(ResourceUtil.getString(TodoLabelIds.todo_empty))
                else showContent()
            }
        }

        binding.recyclerViewMyTodo.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewMyTodo.adapter = viewModel.myTodoAdapter

        binding.recyclerViewAllTodo.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewAllTodo.adapter = viewModel.allTodoAdapter

        // Each refresh listener reloads its own list: pulling "my" reloads loadMyTodos and pulling
        // "all" reloads loadAllTodos.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.loadMyTodos(sourceType, deviceId) }
        binding.swipeRefreshLayoutAll.setOnRefreshListener { viewModel.loadAllTodos(sourceType, deviceId) }

        // If no user info is returned, llTodo visibility and the headers are left as they are.
        ARouter.getInstance().navigation(ILoginService::class.java).getUserInfo()?.let {
            // llTodo is visible only when the user has isDataScopeOne.
            binding.llTodo.isVisible = it.isDataScopeOne

            if (it.isDataScopeTwo) {
                // The extra view is inflated without attaching, and the adapter puts it in place of
                // the header an earlier view of this page set; each list gets its own instance
                // because a view can have only one parent.
                LayoutInflater.from(requireContext())
                    .inflate(LayoutIds.todo_extra_view, binding.recyclerViewMyTodo, false)
                    .let(viewModel.myTodoAdapter::setHeaderView)

                LayoutInflater.from(requireContext())
                    .inflate(LayoutIds.todo_extra_view, binding.recyclerViewAllTodo, false)
                    .let(viewModel.allTodoAdapter::setHeaderView)
            }


        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before refreshing, so each WebViewActivity visit triggers one reload
        // and later resumes do not reload again.
        if (WebViewActivity.isActive) {
            WebViewActivity.resetActive()
            refreshTodoData()
        }
    }
}
