package com.belberio.cpms.task.view.operation

import app.model2.WorkOrderDetail
import com.alibaba.android.arouter.facade.template.ISyringe

/** The route's extras of the return-visit page: the order and whether the visit passes (visit_accept / visit_reject). */
public class `TaskOperationVisitActivity$$ARouter$$Autowired`: ISyringe {
  override fun inject(target: Any) {
    val substitute = target as TaskOperationVisitActivity
    val extras = substitute.intent.extras ?: return
    substitute.workOrder = extras.getSerializable("work_order") as WorkOrderDetail?
    substitute.noticeType = extras.getString("notice_type", substitute.noticeType)
  }
}
