/*
 * Copies the device argument into a DeviceInfoFragment. inject casts the target and reads the
 * Serializable stored under "key_device_info", the fragment's Autowired name. Arguments must be
 * set, or the !! throws.
 */
package com.belberio.cpms.module_device.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import form2.DeviceInfo
import router.RouterHelper

public class `DeviceInfoFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
                RouterHelper.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DeviceInfoFragment
        substitute.deviceInfo = substitute.arguments!!.getSerializable("key_device_info") as DeviceInfo?
    }
}
