/*
 * Copies the routed "meterId" string argument into a MeterReplaceThreeFragment when ARouter
 * injects it.
 */
package com.belberio.cpms.workbench.meter.replace.fragments

import androidx.annotation.Keep
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

@Keep
class `MeterReplaceThreeFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            (ARouter.getInstance().navigation(SerializationService::class.java))
        // Any target that is not a MeterReplaceThreeFragment makes this cast throw.
        val substitute = target as MeterReplaceThreeFragment

        // The current meterId is the default, so a missing key keeps it. Null arguments throw
        // through !!.
        substitute.meterId = substitute.arguments!!.getString("meterId", substitute.meterId)

    }

}
