/*
 * Fills MibeVexSubmitEditActivity's tradeDate from the launching intent's extras under the key
 * "string_1", after fetching the router's SerializationService.
 */
package com.torrerex.tenant.mibevex.edit

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MibeVexSubmitEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as MibeVexSubmitEditActivity

        val extras = target.intent.extras
        // If extras are null or the key is absent, the current value is kept, which is empty by
        // default.
        target.tradeDate = extras?.getString("string_1", target.tradeDate) ?: target.tradeDate
    }
}
