package com.belberio.cpms.workbench.meter.replace

import com.alibaba.android.arouter.facade.template.ISyringe
import meter.model.GarsaRelInfoModel

/** The injector of MeterReplaceActivity's @Autowired meter ("meterInfo", Serializable), which ARouter runs on the page's start. */
class `MeterReplaceActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as MeterReplaceActivity
        substitute.meterInfo = substitute.intent.getSerializableExtra("meterInfo") as GarsaRelInfoModel?
    }
}
