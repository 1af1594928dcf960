/*
 * Fills the workOrderId field of a ReviewOperationCheckActivity from its launch intent when
 * ARouter calls inject, reading a plain string extra.
 */
package com.torrerex.tenant.review.operation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * @brief 自动类，使用 router
 */
class `ReviewOperationCheckActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException if inject is given any other object.
        val substitute: ReviewOperationCheckActivity = target as ReviewOperationCheckActivity
        // A missing extras bundle or absent key keeps the field's current value, so the activity's
        // empty-string default survives.
        substitute.workOrderId =
            substitute.intent.extras?.getString("workOrderId", null) ?: substitute.workOrderId

    }
}
