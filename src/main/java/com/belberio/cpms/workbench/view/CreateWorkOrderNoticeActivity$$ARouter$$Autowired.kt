package com.belberio.cpms.workbench.view

import com.alibaba.android.arouter.facade.template.ISyringe
import form2.CreateWorkOrder

/** The route's extras of the "order created" page: the new order, the plan job item it came from and whether exceptions are left. */
public class `CreateWorkOrderNoticeActivity$$ARouter$$Autowired`: ISyringe {
  override fun inject(target: Any) {
    val substitute = target as CreateWorkOrderNoticeActivity
    val extras = substitute.intent.extras ?: return
    substitute.workOrderId = extras.getString("workOrderId", substitute.workOrderId)
    substitute.exceptionsHasLeft = extras.getBoolean("exceptionsHasLeft", substitute.exceptionsHasLeft)
    substitute.js_plan_job_item = extras.getSerializable("js_plan_job_item") as CreateWorkOrder?
  }
}
