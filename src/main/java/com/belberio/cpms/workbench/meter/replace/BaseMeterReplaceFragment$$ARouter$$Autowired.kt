package com.belberio.cpms.workbench.meter.replace

import com.alibaba.android.arouter.facade.template.ISyringe
import meter.exchange.MeterExchangeStep

/** The injector of BaseMeterReplaceFragment's @Autowired step ("currentIndex"), which ARouter runs for each step page. */
class `BaseMeterReplaceFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as BaseMeterReplaceFragment<*>
        // A missing "currentIndex" keeps the field's default step.
        substitute.currentStep =
            substitute.arguments?.getSerializable("currentIndex") as? MeterExchangeStep ?: substitute.currentStep
    }
}
