package com.belberio.cpms.workbench.meter.mixed.subpage

import com.alibaba.android.arouter.facade.template.ISyringe
import meter.model.GarsaRelInfoModel

/** Fills the reading record subpage's arguments (missing from the tree: it asked for no meter). */
class `MeterSubpageRecordFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as MeterSubpageRecordFragment
        val args = substitute.requireArguments()
        substitute.meterInfo = args.getSerializable("meterInfo") as GarsaRelInfoModel?
        substitute.meterPageType = args.getInt("meterPageType", substitute.meterPageType)
    }
}
