/*
 * Sets TaskOperationHandleActivity.workOrder from the intent's "work_order" extra. Without extras
 * the field is left untouched, and a value of another type fails the cast.
 */
package com.belberio.cpms.task.view.operation

import app.model2.WorkOrderDetail
import com.alibaba.android.arouter.facade.template.ISyringe

/** The route's extra of the completion page: the order. */
public class `TaskOperationHandleActivity$$ARouter$$Autowired`: ISyringe {
  override fun inject(target: Any) {
    val substitute = target as TaskOperationHandleActivity
    val extras = substitute.intent.extras ?: return
    substitute.workOrder = extras.getSerializable("work_order") as WorkOrderDetail?
  }
}
