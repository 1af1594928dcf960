/*
 * Shows one list of plan tasks from the ObnoRexDetail held in a view model shared with the host
 * activity. listType picks both the subset of tasks and the row renderer. Each change to the
 * detail, and for the finished list each change to itemList, rebuilds the whole adapter through
 * bindData. An offline-submit event moves the first unfinished task to the end, saves the detail
 * to the offline cache and rebinds.
 */
package com.belberio.cpms.task.obnorex.detail

import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.task.databinding.FragmentObnoRexFormListBinding
import app.adapter.BaseRecyclerAdapter
import app.adapter.items.ModelItemAdapter
import app.event.ConsumableEvent
import app.event.EventBus
import app.model2.ObnoRexDetail
import app.model2.PlanTask
import app.mvvm.binding.Binder
import app.page3.BaseBindingFragment
import app.task.detail.OfflineTaskCacheManager
import app.util.DimensionUtil
import obnorex.list.ObnoRexDetailViewModel
import statusview.BottomContentHolder
import audit.ApproveStatusCard
import audit.ObnoRexFinishedCard
import audit.ObnoRexUnfinishedItem
import audit.ObnoRexUnfinishedOrderedFirstItem
import audit.ObnoRexUnfinishedOrderedItem

@Route(path = "/task/go/plan_job/form/list")
class ObnoRexListFragment :
    BaseBindingFragment<FragmentObnoRexFormListBinding>() {

    /**
     * Modes: 0 shows finished tasks, 1 unfinished tasks, 2 unfinished tasks in order. The injector
     * fills it from the "type" argument and keeps 0 when the key is absent.
     */
    @Autowired(name = "type")
    @JvmField
    var listType = 0

    /**
     * Scoped to the activity, so every fragment on it sees the same detail and itemList.
     */
    private val viewModel: ObnoRexDetailViewModel by activityViewModels()

    /**
     * Lazy because binding.root only exists once the view has been created.
     */
    private val emptyViewHolder: BottomContentHolder by lazy { BottomContentHolder(binding.root) }

    override fun registerEventListeners() {
        EventBus.observe("event_order_offline_task_submit", this) {
            onOfflineTaskSubmitted(it)
        }
    }

    private fun onOfflineTaskSubmitted(event: ConsumableEvent) {
        val detail = viewModel.detail.value ?: return
        // A null isOrdered still goes on; only an explicit false stops here.
        if (detail.isOrdered == false) return

        // Move the first unfinished task to the end of the list
        val unfinished = detail.unfinishedTasks?.toMutableList()
        // For example [A, B, C] becomes [B, C, A]. An empty list stays empty, and null
        // unfinishedTasks stay null.
        unfinished?.removeFirstOrNull()?.let { unfinished.add(it) }

        detail.unfinishedTasks = unfinished
        OfflineTaskCacheManager.saveTaskDetail(detail)
        bindData(detail)
    }

    private fun bindData(detail: ObnoRexDetail) {
        // The extra top margin applies only when the detail has not started but carries approval
        // info.
        if (!detail.isStarted && detail.approveInfo != null) {
            (binding.recyclerView.layoutParams as LinearLayout.LayoutParams).topMargin =
                DimensionUtil.dpToPx(16f)
        }

        val tasks: List<PlanTask>? = when (listType) {
            0 -> {
                val itemList = viewModel.itemList.value
                // A null or empty itemList means no filter, so all finished tasks are shown.
                if (itemList.isNullOrEmpty()) {
                    detail.finishedTasks
                } else {
                    // Keep only the finished tasks whose exception state is one of the chosen items
                    detail.finishedTasks?.filter { task ->
                        viewModel.itemList.value!!.find { it.tag == task.errorStatus } != null
                    }
                }
            }

            else -> {
                detail.unfinishedTasks
            }
        }

        // Sets the flag on the shared PlanTask object, so the first row opens expanded.
        tasks?.firstOrNull()?.isExpanded = true
        val size = tasks?.size ?: 0

        // Four sections in fixed order. Only the sections matching listType receive tasks; the
        // others stay empty and render nothing.
        val adapter = BaseRecyclerAdapter.build(
            listOf(
                ModelItemAdapter { model: PlanTask ->
                    ObnoRexUnfinishedItem(model, viewModel)
                }.apply {
                    tasks?.takeIf { listType == 1 }?.map { add(it) }
                },

                ModelItemAdapter { model: PlanTask ->
                    ObnoRexFinishedCard(model, viewModel)
                }.apply {
                    tasks?.takeIf { listType == 0 }?.map { add(it) }
                },

                ModelItemAdapter { model: PlanTask ->
                    ObnoRexUnfinishedOrderedFirstItem(model, viewModel, size)
                }.apply {
                    // In ordered mode the first task gets the first-item renderer, which is also
                    // given the total count.
                    tasks?.takeIf { listType == 2 }?.firstOrNull()?.let { add(it) }
                },

                ModelItemAdapter { model: PlanTask ->
                    ObnoRexUnfinishedOrderedItem(model, viewModel)
                }.apply {
                    // With 3 tasks, indices 1 and 2 go here. The guard skips subList(1, 0), which
                    // would throw on an empty list.
                    if (size > 1) {
                        tasks?.takeIf { listType == 2 }?.subList(1, size)?.map { add(it) }
                    }
                }
            )
        )

        // Hiding first clears an empty state left over from an earlier bind once tasks are
        // present.
        emptyViewHolder.hide()
        if (tasks.isNullOrEmpty()) {
            val msg = when (listType) {
                0 -> "暂无已完成的内容"
                else -> "暂无未完成的内容"
            }
            emptyViewHolder.showWithButton(msg)
        }

        binding.recyclerView.adapter = adapter

        // Top padding is dropped when the detail has started or has approval info.
        if (detail.isStarted || detail.approveInfo != null) {
            binding.clRoot.setPadding(DimensionUtil.dpToPx(16f), 0, DimensionUtil.dpToPx(16f), 0)
        } else {
            binding.clRoot.setPadding(
                DimensionUtil.dpToPx(16f),
                DimensionUtil.dpToPx(16f),
                DimensionUtil.dpToPx(16f),
                0
            )
        }
    }

    override fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewModel.detail.observe(this) { detail ->
            bindData(detail!!)
        }

        // Only the finished list depends on the itemList filter.
        if (listType == 0) {
            viewModel.itemList.observe(this) {
                val detail = viewModel.detail.value ?: return@observe
                bindData(detail)
            }
        }
    }

    /**
     * The approval status card is the only header, and it appears only while a detail exists and
     * has not started.
     */
    override fun createItems(): List<Binder> {
        val detail = viewModel.detail.value
        return when {
            detail == null -> emptyList()
            detail.isStarted -> emptyList()
            else -> {
                val obnoRex = viewModel.obnoRex
                listOf(
                    ApproveStatusCard(obnoRex, binding.root, viewModel, this)
                )
            }
        }
    }
}
