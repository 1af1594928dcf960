/*
 * Fills NewLocationDetailActivity's deviceId from the extras of the intent that started it,
 * keeping the field's current value when nothing usable is passed.
 */
package com.belberio.cpms.module_device.view.newLocation

import router.RouterHelper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `NewLocationDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = RouterHelper.instance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given any other type.
        val substitute = target as NewLocationDetailActivity
        val bundle = substitute.intent.extras
        // A missing bundle or key leaves deviceId at its declared empty string.
        substitute.deviceId = bundle?.getString("deviceId", substitute.deviceId) ?: substitute.deviceId
    }
}
