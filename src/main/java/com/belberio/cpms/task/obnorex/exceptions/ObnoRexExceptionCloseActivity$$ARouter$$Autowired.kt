/*
 * Copies two routed values from the launching intent into an ObnoRexExceptionCloseActivity when
 * ARouter calls inject: applicationId from a string extra and exceptions from a serializable list
 * extra.
 */
package com.belberio.cpms.task.obnorex.exceptions

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import form2.PlanExceptionModel

class `ObnoRexExceptionCloseActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object` as ObnoRexExceptionCloseActivity
    // A null bundle or a missing key leaves applicationId at its current value.
    substitute.applicationId = substitute.intent.extras?.getString("applicationId", substitute.applicationId)?:substitute.applicationId
    // A missing extra gives null. The generic cast is unchecked, so element types are not verified
    // here.
    substitute.exceptions = substitute.intent.getSerializableExtra("exceptionsListData") as ArrayList<PlanExceptionModel>?
  }
}
