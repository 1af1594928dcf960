package com.belberio.cpms.workbench.meter.mixed.subpage

import com.alibaba.android.arouter.facade.template.ISyringe
import meter.model.GarsaRelInfoModel

/** Fills the reading form subpage's arguments (missing from the tree: the form asked for no meter and stayed empty). */
class `MeterSubpageEditFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as MeterSubpageEditFragment
        substitute.meterInfo = substitute.requireArguments().getSerializable("meterInfo") as GarsaRelInfoModel?
    }
}
