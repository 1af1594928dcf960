package com.belberio.cpms.module_device.view

import com.alibaba.android.arouter.facade.template.ISyringe
import form2.DeviceDetail

/** Fills the device link page's route argument: the devices already linked (missing from the tree). */
class `DeviceMatchActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as DeviceMatchActivity
        @Suppress("UNCHECKED_CAST")
        substitute.selectedItems = substitute.intent.getSerializableExtra("common_data") as ArrayList<DeviceDetail>?
    }
}
