/*
 * Copies the serializable "meterInfo" extra from the launching intent into the meterInfo field of
 * MeterRatioUpdateActivity.
 */
package com.belberio.cpms.workbench.meter.ratio

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import meter.model.GarsaRelInfoModel
import router.RouterHelper

class `MeterRatioUpdateActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = RouterHelper.getInstance().navigation(SerializationService::class.java)
        // The target must be a MeterRatioUpdateActivity or this cast throws; a missing extra
        // leaves meterInfo null.
        val substitute = target as MeterRatioUpdateActivity
        substitute.meterInfo =
            substitute.intent.getSerializableExtra("meterInfo") as GarsaRelInfoModel?
    }
}
