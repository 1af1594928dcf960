package com.belberio.cpms.task.view.detail

import app.model2.WorkOrderDetail
import com.alibaba.android.arouter.facade.template.ISyringe

class `WorkOrderInfoFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val fragment = `object` as WorkOrderInfoFragment
        // the order the detail page's 基础信息 tab shows (WorkOrderViewModel.buildTabState puts it under "work_order")
        fragment.workOrder = fragment.arguments?.getSerializable("work_order") as? WorkOrderDetail ?: fragment.workOrder
    }
}
