/*
 * Fills CheckListActivity's title and shopNo from the intent extras when ARouter injects it.
 */
package com.torrerex.check.list

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterHelper

// Copies the route extras into the activity's autowired fields
class `CheckListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = RouterHelper.getRouter().navigation(
      SerializationService::class.java
    )
    // The cast throws if target is not a CheckListActivity.
    val substitute = target as CheckListActivity
    // A missing extras bundle or a null value leaves the field's current value in place.
    substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
    substitute.shopNo = substitute.intent.extras?.getString("shopNo", substitute.shopNo) ?: substitute.shopNo
  }
}
