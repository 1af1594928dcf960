/*
 * Injects workOrderId from the activity's intent extras, keeping the current value when there are
 * no extras or no such key.
 */
package com.belberio.cpms.task.view

import app.router.RouterHelper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `LicenseHandleDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = RouterHelper.getRouter().getService(SerializationService::class.java)
        // The cast assumes the target is this activity.
        val substitute = target as LicenseHandleDetailActivity
        substitute.workOrderId = if (substitute.intent.extras == null) substitute.workOrderId else substitute.intent.extras!!.getString("workOrderId", substitute.workOrderId)
    }
}
