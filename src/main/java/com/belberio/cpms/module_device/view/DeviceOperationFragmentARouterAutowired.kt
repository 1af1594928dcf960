/*
 * Copies the deviceId and from arguments into a DeviceOperationFragment, falling back to each
 * field's current value when its key is absent.
 */
package com.belberio.cpms.module_device.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * This class is used to inject the params which annotated by {@link Autowired}.
 */
class `DeviceOperationFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as DeviceOperationFragment
    // The non-null assertion throws if the fragment was created without an arguments Bundle.
    substitute.deviceId = substitute.arguments!!.getString("deviceId", substitute.deviceId)
    substitute.from = substitute.arguments!!.getInt("from", substitute.from)
  }
}
