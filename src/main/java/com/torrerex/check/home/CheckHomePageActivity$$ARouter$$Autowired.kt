/*
 * Copies the shopId and applyId strings and the create flag from the target
 * CheckHomePageActivity's launch intent into its fields, keeping each field's current value when
 * the key or the whole extras bundle is absent.
 */
package com.torrerex.check.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CheckHomePageActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val t: CheckHomePageActivity = target as CheckHomePageActivity
    t.shopId = if (t.intent.extras == null) t.shopId
    else (t.intent.extras!!.getString("shopId", t.shopId))
    t.applyId = if (t.intent.extras == null) t.applyId
    else (t.intent.extras!!.getString("applyId", t.applyId))
    // No extras null check is needed here, because getBooleanExtra returns the given default when
    // the intent has no extras.
    t.create = t.intent.getBooleanExtra("create", t.create)
  }
}
