/*
 * Copies the launch intent's "shopNo" and "addEnabled" extras into PrinoRaUserActivity's fields,
 * and each field keeps its current value when its extra is absent.
 */
package com.torrerex.tenant.users.select

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterHelper

class `PrinoRaUserActivity$$ARouter$$Autowired`:ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
     serializationService = RouterHelper.getInstance().navigation(SerializationService::class.java)
     target as PrinoRaUserActivity
     // Falls back to the field's current value both when the intent has no extras bundle and when
     // "shopNo" maps to null.
     target.shopNo=target.intent.extras?.getString("shopNo", target.shopNo)?:target.shopNo
     target.addEnabled=target.intent.getBooleanExtra("addEnabled", target.addEnabled)
  }
}
