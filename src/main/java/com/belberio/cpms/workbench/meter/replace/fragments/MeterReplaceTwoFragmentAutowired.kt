/*
 * Copies the routed meterId from the fragment arguments into MeterReplaceTwoFragment, keeping the
 * field's current value when the key is absent; requireArguments throws if the fragment has no
 * arguments.
 */
package com.belberio.cpms.workbench.meter.replace.fragments

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MeterReplaceTwoFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: MeterReplaceTwoFragment = target as MeterReplaceTwoFragment
        substitute.meterId = substitute.requireArguments().getString("meterId", substitute.meterId)
    }
}
