/*
 * Copies the launching intent's extras into the matching fields of a
 * CreateWorkOrderPublicAreaActivity when ARouter injects it. String and boolean extras fall back
 * to the field's current value when the key is absent, while serializable extras are cast
 * directly.
 */
package com.belberio.cpms.workbench.view

import app.draft.WorkOrderCreateRequest
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import form2.CreateWorkOrder
import form2.PlanExceptionModel

class `CreateWorkOrderPublicAreaActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CreateWorkOrderPublicAreaActivity
    // A missing extra casts to null; an extra of another type makes the cast throw
    // ClassCastException.
    substitute.obnoRexItem = substitute.intent.getSerializableExtra("js_plan_job_item") as CreateWorkOrder?
    substitute.common_data = substitute.intent.extras?.getString("common_data", substitute.common_data)
        ?: substitute.common_data
    substitute.tagResult = substitute.intent.getSerializableExtra("tag_result") as WorkOrderCreateRequest?
    substitute.token = substitute.intent.extras?.getString("token", substitute.token)
        ?: substitute.token
    substitute.exceptionsListData = substitute.intent.getSerializableExtra("exceptionsListData") as ArrayList<PlanExceptionModel>?
    substitute.exceptionsHasLeft = substitute.intent.getBooleanExtra("exceptionsHasLeft", substitute.exceptionsHasLeft)
  }
}
