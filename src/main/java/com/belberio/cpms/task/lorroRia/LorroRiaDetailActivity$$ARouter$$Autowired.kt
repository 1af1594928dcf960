/*
 * Copies the "planId" string extra from the launching intent into the planId field of a
 * LorroRiaDetailActivity, as ARouter's ISyringe injection step.
 */
package com.belberio.cpms.task.lorroRia

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `LorroRiaDetailActivity$$ARouter$$Autowired` : ISyringe {
    @Suppress("FieldCanBeLocal")
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: LorroRiaDetailActivity = target as LorroRiaDetailActivity
        // The current field value is kept both when the key is missing (getString default) and
        // when the intent carries no extras (?:).
        substitute.planId =
            substitute.getIntent().extras?.getString("planId", substitute.planId) ?: substitute.planId
    }
}
