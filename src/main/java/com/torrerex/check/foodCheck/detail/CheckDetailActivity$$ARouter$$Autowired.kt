/*
 * Reads the "inspectId" string extra into CheckDetailActivity.inspectId.
 */
package com.torrerex.check.foodCheck.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CheckDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target = `object` as CheckDetailActivity
    // Keeps the current inspectId when the intent has no extras or no such key, so a value set
    // earlier is not cleared.
    target.inspectId = target.intent.extras?.getString("inspectId", target.inspectId) ?: target.inspectId
  }
}
