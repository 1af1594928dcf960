package com.belberio.cpms.workbench.meter.detail

import com.alibaba.android.arouter.facade.template.ISyringe
import meter.model.GarsaRelInfoModel

/** Fills the meter detail page's route arguments (missing from the tree: the page opened on no meter). */
class `GarsaRelActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as GarsaRelActivity
        val intent = substitute.intent
        substitute.meterInfo = intent.getSerializableExtra("meterInfo") as GarsaRelInfoModel? ?: substitute.meterInfo
        substitute.pageType = intent.getIntExtra("meterPageType", substitute.pageType)
    }
}
