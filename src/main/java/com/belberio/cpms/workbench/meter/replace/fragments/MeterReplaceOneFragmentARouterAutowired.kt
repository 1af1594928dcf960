/*
 * Copies the routed "meterInfo" argument into a MeterReplaceOneFragment when ARouter injects it.
 */
package com.belberio.cpms.workbench.meter.replace.fragments

import androidx.annotation.Keep
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import meter.model.GarsaRelInfoModel

@Keep
class `MeterReplaceOneFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            (ARouter.getInstance().navigation(SerializationService::class.java))
        // Any target that is not a MeterReplaceOneFragment makes this cast throw.
        val substitute = target as MeterReplaceOneFragment

        // Throws if arguments are null. A missing key gives null, and a value of another type
        // fails the cast.
        substitute.meterInfo = substitute.arguments!!.getSerializable("meterInfo")
                as GarsaRelInfoModel?

    }

}
