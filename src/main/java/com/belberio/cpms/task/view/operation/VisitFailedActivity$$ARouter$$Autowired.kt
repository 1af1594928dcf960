package com.belberio.cpms.task.view.operation

import com.alibaba.android.arouter.facade.template.ISyringe

/** The route's extra of the failed-visit page: the order. */
public class `VisitFailedActivity$$ARouter$$Autowired`: ISyringe {
  override fun inject(target: Any) {
    val substitute = target as VisitFailedActivity
    val extras = substitute.intent.extras ?: return
    substitute.workOrderId = extras.getString("workOrderId", substitute.workOrderId)
  }
}
