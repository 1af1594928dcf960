/*
 * Loads the trace records of the current work order and lists them. The work order id is read from
 * a view model shared with the host activity. The reply is copied into a list, stored in
 * TraceInfoCache, then turned into TaskItem rows for a new TaskAdapter.
 */
package com.belberio.cpms.task.view.detail

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.task.databinding.FragmentWorkOrderInfoBinding
import app.inspection.api.WorkOrderApi
import app.model2.TaskTraceInfo
import app.page3.BaseBindingFragment
import request.WorkOrderCustomersRequest
import app.task.detail.TraceInfoCache
import app.task.detail.WorkOrderViewModel
import app.tenant.adapter.TaskAdapter
import app.tenant.adapter.TaskItem
import util.collect

@Route(path = "/task/go/work_order/trace/info")
class WorkOrderTraceFragment : BaseBindingFragment<FragmentWorkOrderInfoBinding>() {

    private val toDoViewModel: WorkOrderViewModel by activityViewModels()

    private val traceRepository by lazy {
        WorkOrderApi.create()
    }

    override fun onInitView() {
        // A null id is sent as an empty string, and null data becomes an empty list.
        traceRepository.getTraceInfoV2(WorkOrderCustomersRequest(workOrderId = toDoViewModel.workOrderId.value.orEmpty()))
            .collect(lifecycleScope) {
                mutableListOf<TaskTraceInfo>().apply {
                    addAll(it.data.orEmpty())
                }.also { TraceInfoCache.cacheTraceInfos(it) }
                    .updateTaskAdapter()
            }
    }

    private fun List<TaskTraceInfo>.updateTaskAdapter() {
        // Each row gets flags for a single-item list, first and last; with three items these are
        // (false, true, false), (false, false, false) and (false, false, true).
        TaskAdapter(toDoViewModel).also { adapter ->
            adapter.Y0(this.map { TaskItem(it, this.size == 1, this.indexOf(it) == 0, this.indexOf(it) == this.size - 1) })
        }.also { adapter ->
            binding.recyclerView.adapter = adapter
        }
    }

    override fun loadData() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }
}
