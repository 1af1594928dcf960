/*
 * Copies two routed values from the launching intent into an ObnoRexApplyExceptionListActivity
 * when ARouter calls inject: listType from the "type" string extra and obnoRexItem from the
 * "js_plan_job_item" serializable extra.
 */
package com.belberio.cpms.task.obnorex.exceptions

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import form2.CreateWorkOrder

class `ObnoRexApplyExceptionListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if inject receives any other object.
    val substitute = `object` as ObnoRexApplyExceptionListActivity
    // If the extras bundle is null, or it has no "type" value, the elvis keeps whatever listType
    // already holds.
    substitute.listType = substitute.intent.extras?.getString("type", substitute.listType)?:substitute.listType
    // There is no fallback here, so a missing extra sets obnoRexItem to null.
    substitute.obnoRexItem = substitute.intent.getSerializableExtra("js_plan_job_item") as CreateWorkOrder?
  }
}
