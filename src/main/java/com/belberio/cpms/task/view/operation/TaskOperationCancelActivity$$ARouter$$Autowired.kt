package com.belberio.cpms.task.view.operation

import com.alibaba.android.arouter.facade.template.ISyringe

/** The route's extras of the void page: the order, whether it came from an operation and whether it has exceptions. */
public class `TaskOperationCancelActivity$$ARouter$$Autowired`: ISyringe {
  override fun inject(target: Any) {
    val substitute = target as TaskOperationCancelActivity
    val extras = substitute.intent.extras ?: return
    substitute.workOrderId = extras.getString("workOrderId", substitute.workOrderId)
    substitute.isFromOperation = extras.getBoolean("is_true", substitute.isFromOperation)
    substitute.hasExceptions = extras.getBoolean("hasExceptions", substitute.hasExceptions)
  }
}
