/*
 * Copies the "workOrderId" intent extra into WorkOrderDetailActivity.workOrderId when inject is
 * called; with no extras or no such key, the field keeps its current value.
 */
package com.belberio.cpms.task.view.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `WorkOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java);

    // Any other target type makes this cast throw ClassCastException.
    target as WorkOrderDetailActivity
    target.workOrderId = target.intent.extras?.getString("workOrderId", target.workOrderId)
        ?: target.workOrderId
  }
}
