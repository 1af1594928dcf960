/*
 * Shows a work order's details as one list built from four sections that all render the same
 * WorkOrderDetail, which arrives as a routed argument. Device selections made in the last section
 * go to a view model shared with the host activity.
 */
package com.belberio.cpms.task.view.detail

import adapter.AdapterFactory
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.page3.BaseBindingFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.task.databinding.FragmentWorkOrderInfoBinding
import app.task.detail.DeviceInfoItem
import app.task.detail.OrderInfoItem
import app.task.detail.TaskAssistantInfoItem
import app.task.detail.TaskSystemInfoItem
import app.task.detail.WorkOrderViewModel
import app.model2.WorkOrderDetail
import recycler.BaseRecyclerAdapter

@Route(path = "/task/go/work_order/detail/info")
class WorkOrderInfoFragment : BaseBindingFragment<FragmentWorkOrderInfoBinding>() {
    /**
     * Filled by ARouter from the "work_order" argument; initView does nothing while it is null.
     */
    @Autowired(name = "work_order")
    @JvmField
    var workOrder: WorkOrderDetail? = null

    /**
     * Scoped to the activity, so other fragments of that activity share the selections submitted
     * here.
     */
    private val viewModel: WorkOrderViewModel by activityViewModels()

    override fun initView() {
        // Without an order, the recycler gets neither an adapter nor a layout manager.
        val workOrderDetail = workOrder ?: return
        // Sections appear in list order: order info, assistant info, system info, then devices,
        // whose item passes each selection to submitSelection.
        val adapter = AdapterFactory.builder.build(
            listOf(
                BaseRecyclerAdapter<WorkOrderDetail, OrderInfoItem> { model -> OrderInfoItem(model) }.apply {
                    setModels(workOrderDetail)
                },
                BaseRecyclerAdapter<WorkOrderDetail, TaskAssistantInfoItem> { model -> TaskAssistantInfoItem(model) }.apply {
                    setModels(workOrderDetail)
                },
                BaseRecyclerAdapter<WorkOrderDetail, TaskSystemInfoItem> { model -> TaskSystemInfoItem(model) }.apply {
                    setModels(workOrderDetail)
                },
                BaseRecyclerAdapter<WorkOrderDetail, DeviceInfoItem> { model ->
                    DeviceInfoItem(model) { viewModel.submitSelection(it) }
                }.apply {
                    // The device card is only shown when the order has equipment.
                    if (workOrderDetail.getEquipmentInfoList() != null) {
                        setModels(workOrderDetail)
                    }
                }
            )
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun initData() {
    }
}
