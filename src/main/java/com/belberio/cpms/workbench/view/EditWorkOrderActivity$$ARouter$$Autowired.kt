package com.belberio.cpms.workbench.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import form2.TransmittedWorkOrder

/**
 * Maps the edit page's intent extra to its field: the work order to edit, passed as a Serializable under
 * "work_order" (null when absent).
 */
class `EditWorkOrderActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as EditWorkOrderActivity
    substitute.workOrder = substitute.intent.getSerializableExtra("work_order") as TransmittedWorkOrder?
  }
}
