/*
 * Copies the "meterInfo" argument from a MeterSubpageDetailFragment's arguments bundle into its
 * meterInfo field when ARouter injects it.
 */
package com.belberio.cpms.workbench.meter.mixed.subpage.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import meter.model.GarsaRelInfoModel

class `MeterSubpageDetailFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: MeterSubpageDetailFragment = target as MeterSubpageDetailFragment
        // requireArguments throws when the fragment has no arguments, and a missing "meterInfo"
        // key yields null.
        substitute.meterInfo = substitute.requireArguments().getSerializable("meterInfo") as GarsaRelInfoModel?
    }
}
