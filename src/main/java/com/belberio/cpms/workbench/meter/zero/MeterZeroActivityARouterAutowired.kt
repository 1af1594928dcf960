/*
 * Fills MeterZeroActivity's meterInfo from the intent that launched it when ARouter injects the
 * target. The target is cast to that activity without a check.
 */
package com.belberio.cpms.workbench.meter.zero

import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import meter.model.GarsaRelInfoModel

/**
 * ARouter Autowired 注解自动注入代码
 *
 */
class `MeterZeroActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: com.alibaba.android.arouter.facade.service.SerializationService? =
    null

  override fun inject(target: Any) {
    serializationService =
      ARouter.getInstance().navigation(com.alibaba.android.arouter.facade.service.SerializationService::class.java)
    val substitute = target as MeterZeroActivity
    // A missing extra gives null, while an extra of another serializable type throws
    // ClassCastException.
    substitute.meterInfo = substitute.intent.getSerializableExtra("meterInfo") as GarsaRelInfoModel?
  }
}
