/*
 * Copies the "tag_result" and "token" intent extras onto CreateWorkOrderRentAreaActivity's fields
 * when inject is given that activity. If the token extra is missing or null, token keeps its
 * current value, while a missing "tag_result" leaves prefillRequest null.
 */
package com.belberio.cpms.workbench.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.draft.WorkOrderCreateRequest
import router.RouterHelper

/**
 * Maps intent extras to the activity's fields.
 */
class `CreateWorkOrderRentAreaActivity$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = RouterHelper.getRouter().navigation(SerializationService::class.java)
    val substitute = target as CreateWorkOrderRentAreaActivity
    substitute.prefillRequest = substitute.intent.getSerializableExtra("tag_result")
      as WorkOrderCreateRequest?
    substitute.token = substitute.intent.extras?.getString("token", substitute.token)
      ?: substitute.token
  }
}
