/*
 * Fills a MeterSubpageInfoFragment's garsaRel and mTypeKey fields from its arguments bundle when
 * ARouter injects it.
 */
package com.belberio.cpms.workbench.meter.mixed.subpage.detail

import app.meter.MeterSubpageDetailModel
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MeterSubpageInfoFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: MeterSubpageInfoFragment = target as MeterSubpageInfoFragment
        // Throws if the fragment has no arguments; a missing "garsaRel" becomes null.
        substitute.garsaRel =
            substitute.requireArguments().getSerializable("garsaRel") as MeterSubpageDetailModel?
        substitute.mTypeKey =
            substitute.requireArguments().getInt("garsaRelType", substitute.mTypeKey)
    }
}
