/*
 * Copies the "planId" argument into a LorroRiaRecordFragment's planId field when inject is called
 * with that fragment.
 */
package com.belberio.cpms.task.lorroRia

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterHelper

class `LorroRiaRecordFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Injection entry
     */
    override fun inject(target: Any?) {
        serializationService = RouterHelper.getInstance().navigation(
            SerializationService::class.java
        )
        // Fails with a cast exception if the target is not a LorroRiaRecordFragment.
        val substitute = target as LorroRiaRecordFragment
        // Throws if the fragment has no arguments bundle; when the key is absent, the field's
        // current value is kept.
        substitute.planId = substitute.arguments!!.getString("planId", substitute.planId)
    }
}
