/*
 * Copies the routed intent extras into DeviceInfoDetailActivity's autowired fields. inject fetches
 * ARouter's SerializationService, casts the target, then reads "deviceId" and "from".
 */
package com.belberio.cpms.module_device.view.deviceinfo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceInfoDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java)
        target as DeviceInfoDetailActivity
        // Each field keeps its current value when its extra or the whole extras bundle is missing.
        target.deviceId = if (target.intent.extras == null) target.deviceId
        else target.intent.extras!!.getString("deviceId", target.deviceId)
        target.fromSource = target.intent.getBooleanExtra("from", target.fromSource)
    }
}
