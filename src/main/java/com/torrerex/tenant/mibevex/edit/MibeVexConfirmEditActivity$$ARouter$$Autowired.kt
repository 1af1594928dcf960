/*
 * Injects the "string_1" extra from the launching intent into the confirm screen's dateRange field
 * when ARouter asks this injector to fill it.
 */
package com.torrerex.tenant.mibevex.edit

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MibeVexConfirmEditActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MibeVexConfirmEditActivity
    // If there are no extras or no "string_1" value, dateRange keeps its current value, which
    // starts as an empty string.
    substitute.dateRange = substitute.intent.extras?.getString("string_1", substitute.dateRange) ?: substitute.dateRange
  }
}
