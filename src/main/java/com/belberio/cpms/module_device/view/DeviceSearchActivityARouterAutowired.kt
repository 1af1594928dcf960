/*
 * Copies intent extras into DeviceSearchActivity's annotated fields so they hold the caller's
 * values when the activity reads them. The boolean and the string fall back to the field's current
 * value when the extra or the whole extras bundle is missing. Both lists become null when their
 * extras are absent.
 */
package com.belberio.cpms.module_device.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import form2.DeviceDetail
import form2.DeviceInfo
import router.RouterHelper

class `DeviceSearchActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * ARouter service
     */
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any) {
        serializationService = RouterHelper.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DeviceSearchActivity
        
        substitute.fromSource = substitute.intent.getBooleanExtra("from", substitute.fromSource)

        // A null extras bundle keeps the existing locationId instead of reading a key from
        // nothing.
        substitute.locationId = if (null == substitute.intent.extras) substitute.locationId else substitute.intent.extras?.getString("locationId", substitute.locationId)
        // Unchecked cast: an extra stored under this key with another type throws
        // ClassCastException here.
        substitute.commonData = substitute.intent.getSerializableExtra("common_data") as ArrayList<DeviceInfo>?
        substitute.commonDataSecond = substitute.intent.getSerializableExtra("common_data_2") as ArrayList<DeviceDetail>?
    }
}
