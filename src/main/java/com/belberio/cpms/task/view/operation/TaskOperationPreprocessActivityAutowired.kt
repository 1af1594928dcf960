/*
 * Copies the "work_order" serializable extra from the intent into
 * TaskOperationPreprocessActivity.workOrder when inject is called. It also fetches a
 * SerializationService through ARouter.
 */
package com.belberio.cpms.task.view.operation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import app.model2.WorkOrderDetail

class `TaskOperationPreprocessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The target must be a TaskOperationPreprocessActivity, otherwise the cast throws.
        val substitute = target as TaskOperationPreprocessActivity
        substitute.workOrder = substitute.intent.getSerializableExtra("work_order")
                as WorkOrderDetail?
    }
}
