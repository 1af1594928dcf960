package com.belberio.cpms.workbench.meter.edit

import com.alibaba.android.arouter.facade.template.ISyringe
import meter.model.GarsaRelInfoModel

/** Fills the reading edit page's route argument (missing from the tree: a record's 修改 opened a form on no meter). */
class `MeterEditActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as MeterEditActivity
        substitute.meterInfo = substitute.intent.getSerializableExtra("meterInfo") as GarsaRelInfoModel? ?: substitute.meterInfo
    }
}
