/*
 * Fills deviceId and sourceType from the fragment's "id" and "from" arguments, keeping the current
 * values when a key is absent.
 */
package com.belberio.cpms.module_device.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceTodoFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as DeviceTodoFragment
    // requireArguments throws if the fragment has no arguments bundle.
    substitute.deviceId = substitute.requireArguments().getString("id", substitute.deviceId)
    substitute.sourceType = substitute.requireArguments().getInt("from", substitute.sourceType)
  }
}
