/*
 * Fills ShopInfoActivity's deviceId and from fields from the extras of the intent that started it,
 * leaving each field unchanged when its key is absent.
 */
package com.belberio.cpms.module_device.view.shop

import router.RouterHelper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `ShopInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = RouterHelper.instance().navigation(SerializationService::class.java)
        val substitute = target as ShopInfoActivity
        val bundle = substitute.intent.extras
        // A missing bundle or key keeps deviceId at null.
        substitute.deviceId = bundle?.getString("deviceId", substitute.deviceId) ?: substitute.deviceId
        // Reads straight from the intent, falling back to the current from value, false unless
        // changed.
        substitute.from = substitute.intent.getBooleanExtra("from", substitute.from)
    }
}
