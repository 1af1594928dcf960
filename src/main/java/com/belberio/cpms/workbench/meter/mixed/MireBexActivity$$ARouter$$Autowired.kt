package com.belberio.cpms.workbench.meter.mixed

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills the well page's route arguments (missing from the tree: the page opened on no well). */
class `MireBexActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as MireBexActivity
        val intent = substitute.intent
        substitute.meterWellRecordId = intent.getStringExtra("meterWellRecordId") ?: substitute.meterWellRecordId
        substitute.meterTime = intent.getStringExtra("meterTime") ?: substitute.meterTime
        substitute.meterId = intent.getStringExtra("meterId") ?: substitute.meterId
    }
}
